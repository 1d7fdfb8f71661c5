/*
 * Factory that gets an AccessManager, RpcHeaders and RpcApiClient from their providers on every
 * get(). It hands them to the module, which constructs a new RequestManager on each call, so this
 * class keeps no manager of its own.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppStageModule.provideRequestManager; nothing is cached here.
 */
public final class AppStageModule_ProvideRequestManagerFactory implements Factory<RequestManager> {
  public final AppStageModule module;

  public final Provider<AccessManager> accessManagerProvider;

  public final Provider<RpcHeaders> rpcHeadersProvider;

  public final Provider<RpcApiClient> rpcApiClientProvider;

  public AppStageModule_ProvideRequestManagerFactory(AppStageModule module, Provider<AccessManager> accessManagerProvider, Provider<RpcHeaders> rpcHeadersProvider, Provider<RpcApiClient> rpcApiClientProvider) {
    this.module = module;
    this.accessManagerProvider = accessManagerProvider;
    this.rpcHeadersProvider = rpcHeadersProvider;
    this.rpcApiClientProvider = rpcApiClientProvider;
  }

  @Override
  public RequestManager get() {
    return provideInstance(module, accessManagerProvider, rpcHeadersProvider, rpcApiClientProvider);
  }

  public static RequestManager provideInstance(AppStageModule module, Provider<AccessManager> accessManagerProvider, Provider<RpcHeaders> rpcHeadersProvider, Provider<RpcApiClient> rpcApiClientProvider) {
    // Java evaluates the arguments left to right: the access manager is resolved first, then the
    // headers, then the client. If a provider throws, no later provider runs and no manager is
    // built.
    return proxyProvideRequestManager(module, accessManagerProvider.get(), rpcHeadersProvider.get(), rpcApiClientProvider.get());
  }

  /**
   * create and the constructor give the same object; create is the static way to wire it.
   */
  public static AppStageModule_ProvideRequestManagerFactory create(AppStageModule module, Provider<AccessManager> accessManagerProvider, Provider<RpcHeaders> rpcHeadersProvider, Provider<RpcApiClient> rpcApiClientProvider) {
    return new AppStageModule_ProvideRequestManagerFactory(module, accessManagerProvider, rpcHeadersProvider, rpcApiClientProvider);
  }

  public static RequestManager proxyProvideRequestManager(AppStageModule instance, AccessManager accessManager, RpcHeaders rpcHeaders, RpcApiClient rpcApiClient) {
    // The module returns the result of a constructor call, so this check cannot fail on it. It
    // still stands for the binding's non-@Nullable contract.
    return Preconditions.checkNotNull(instance.provideRequestManager(accessManager, rpcHeaders, rpcApiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
