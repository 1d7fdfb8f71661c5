/*
 * Supplies FindEventPresenterImpl to the Dagger graph: create stores an RpcApi provider, and get
 * passes it to provideInstance, which resolves the provider and calls the constructor.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FindEventPresenterImpl for injection, resolving the RPC API on each get().
 */
public final class FindEventPresenterImpl_Factory implements Factory<FindEventPresenterImpl> {

	/**
	 * Resolved anew on every get(); whether that yields a shared RpcApi depends on how RpcApi is
	 * bound.
	 */
	public final Provider<RpcApi> rpcApiProvider;

	public FindEventPresenterImpl_Factory(Provider<RpcApi> rpcApiProvider) {
		this.rpcApiProvider = rpcApiProvider;
	}

	@Override
	public FindEventPresenterImpl get() {
		return provideInstance(rpcApiProvider);
	}

	public static FindEventPresenterImpl provideInstance(Provider<RpcApi> rpcApiProvider) {
		return new FindEventPresenterImpl(rpcApiProvider.get());
	}

	public static FindEventPresenterImpl_Factory create(Provider<RpcApi> rpcApiProvider) {
		return new FindEventPresenterImpl_Factory(rpcApiProvider);
	}

	/**
	 * Builds directly from a ready RpcApi and touches no provider.
	 */
	public static FindEventPresenterImpl newFindEventPresenterImpl(RpcApi rpcApi) {
		return new FindEventPresenterImpl(rpcApi);
	}
}
