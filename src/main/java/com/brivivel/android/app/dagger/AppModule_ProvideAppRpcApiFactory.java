/*
 * Builds the app-level RpcApi: it takes a RequestManager from its provider and calls the module's
 * method, which makes a new Rpcfit with a null event id on each call.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppModule.provideAppRpcApi; the component wraps it in DoubleCheck.
 */
public final class AppModule_ProvideAppRpcApiFactory implements Factory<RpcApi> {
  public final AppModule module;

  public final Provider<RequestManager> requestManagerProvider;

  public AppModule_ProvideAppRpcApiFactory(AppModule module, Provider<RequestManager> requestManagerProvider) {
    this.module = module;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public RpcApi get() {
    return provideInstance(module, requestManagerProvider);
  }

  public static RpcApi provideInstance(AppModule module, Provider<RequestManager> requestManagerProvider) {
    // The RequestManager is fetched on every call, before the module method runs, so a failure in
    // its provider comes first.
    return proxyProvideAppRpcApi(module, requestManagerProvider.get());
  }

  public static AppModule_ProvideAppRpcApiFactory create(AppModule module, Provider<RequestManager> requestManagerProvider) {
    return new AppModule_ProvideAppRpcApiFactory(module, requestManagerProvider);
  }

  public static RpcApi proxyProvideAppRpcApi(AppModule instance, RequestManager requestManager) {
    // A null result throws a NullPointerException with this message instead of being handed to the
    // caller.
    return Preconditions.checkNotNull(instance.provideAppRpcApi(requestManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
