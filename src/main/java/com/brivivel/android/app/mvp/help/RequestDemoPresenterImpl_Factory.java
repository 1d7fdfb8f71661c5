/*
 * Supplies RequestDemoPresenterImpl to the Dagger graph from two providers: create stores them,
 * and get hands them to provideInstance, which resolves both and calls the constructor.
 */
package com.brivivel.android.app.mvp.help;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter; nothing is cached here.
 */
public final class RequestDemoPresenterImpl_Factory implements Factory<RequestDemoPresenterImpl> {
  public final Provider<RpcApi> rpcApiProvider;

  /**
   * A provider of the UserProfileProvider, hence the doubled name; it is resolved on each get().
   */
  public final Provider<UserProfileProvider> userProfileProviderProvider;

  public RequestDemoPresenterImpl_Factory(Provider<RpcApi> rpcApiProvider, Provider<UserProfileProvider> userProfileProviderProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.userProfileProviderProvider = userProfileProviderProvider;
  }

  @Override
  public RequestDemoPresenterImpl get() {
    // Shares the static build path, so both routes construct alike.
    return provideInstance(rpcApiProvider, userProfileProviderProvider);
  }

  public static RequestDemoPresenterImpl provideInstance(Provider<RpcApi> rpcApiProvider, Provider<UserProfileProvider> userProfileProviderProvider) {
    // Resolution follows constructor order, RPC API first; a provider that throws aborts the
    // build.
    return new RequestDemoPresenterImpl(rpcApiProvider.get(), userProfileProviderProvider.get());
  }

  public static RequestDemoPresenterImpl_Factory create(Provider<RpcApi> rpcApiProvider, Provider<UserProfileProvider> userProfileProviderProvider) {
    return new RequestDemoPresenterImpl_Factory(rpcApiProvider, userProfileProviderProvider);
  }

  /**
   * Builds from ready instances and touches no provider.
   */
  public static RequestDemoPresenterImpl newRequestDemoPresenterImpl(RpcApi rpcApi, UserProfileProvider userProfileProvider) {
    return new RequestDemoPresenterImpl(rpcApi, userProfileProvider);
  }
}
