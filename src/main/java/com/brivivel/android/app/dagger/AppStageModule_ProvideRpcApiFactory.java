/*
 * Factory that exposes the Rpcfit as the stage's RpcApi binding. The module returns the very
 * object it receives, so no new client is built here.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppStageModule.provideRpcApi; nothing is cached here.
 */
public final class AppStageModule_ProvideRpcApiFactory implements Factory<RpcApi> {
  public final AppStageModule module;

  public final Provider<Rpcfit> rpcfitProvider;

  public AppStageModule_ProvideRpcApiFactory(AppStageModule module, Provider<Rpcfit> rpcfitProvider) {
    this.module = module;
    this.rpcfitProvider = rpcfitProvider;
  }

  @Override
  public RpcApi get() {
    return provideInstance(module, rpcfitProvider);
  }

  public static RpcApi provideInstance(AppStageModule module, Provider<Rpcfit> rpcfitProvider) {
    // The result is whatever rpcfitProvider.get() yields, widened to RpcApi. A null from the
    // provider fails the check in proxyProvideRpcApi.
    return proxyProvideRpcApi(module, rpcfitProvider.get());
  }

  public static AppStageModule_ProvideRpcApiFactory create(AppStageModule module, Provider<Rpcfit> rpcfitProvider) {
    return new AppStageModule_ProvideRpcApiFactory(module, rpcfitProvider);
  }

  /**
   * Rpcfit must be assignable to RpcApi for the module method to compile.
   */
  public static RpcApi proxyProvideRpcApi(AppStageModule instance, Rpcfit rpcfit) {
    return Preconditions.checkNotNull(instance.provideRpcApi(rpcfit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
