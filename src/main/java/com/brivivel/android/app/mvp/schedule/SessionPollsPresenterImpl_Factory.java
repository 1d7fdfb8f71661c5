/*
 * Dagger Factory with a single Provider. get() goes through the static provideInstance, which
 * wraps rpcApiProvider.get() in a new presenter. create wraps a Provider in a factory, and
 * newSessionPollsPresenterImpl takes an RpcApi that is already resolved.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SessionPollsPresenterImpl for injection, resolving the RPC API on each get().
 */
public final class SessionPollsPresenterImpl_Factory implements Factory<SessionPollsPresenterImpl> {

    public final Provider<RpcApi> rpcApiProvider;

    public SessionPollsPresenterImpl_Factory(Provider<RpcApi> rpcApiProvider) {
        this.rpcApiProvider = rpcApiProvider;
    }

    @Override
    public SessionPollsPresenterImpl get() {
        return provideInstance(rpcApiProvider);
    }

    public static SessionPollsPresenterImpl provideInstance(Provider<RpcApi> rpcApiProvider) {
        return new SessionPollsPresenterImpl(rpcApiProvider.get());
    }

    /**
     * Only stores the Provider. Nothing is resolved until get().
     */
    public static SessionPollsPresenterImpl_Factory create(Provider<RpcApi> rpcApiProvider) {
        return new SessionPollsPresenterImpl_Factory(rpcApiProvider);
    }

    public static SessionPollsPresenterImpl newSessionPollsPresenterImpl(RpcApi rpcApi) {
        return new SessionPollsPresenterImpl(rpcApi);
    }
}
