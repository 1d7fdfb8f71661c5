/*
 * Wraps AppSettings.EpicsModule.reload as a Dagger Factory. get() takes an RpcApi from the
 * provider and hands it to the module, then returns the epic it builds. It throws
 * NullPointerException if the module returns null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what AppSettings.EpicsModule.reload builds; nothing is cached here.
 */
public final class AppSettings_EpicsModule_ReloadFactory implements Factory<AppStageEpic> {
  public final AppSettings.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  public AppSettings_EpicsModule_ReloadFactory(AppSettings.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(AppSettings.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    return proxyReload(module, rpcApiProvider.get());
  }

  public static AppSettings_EpicsModule_ReloadFactory create(AppSettings.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    // Only stores the module and the provider; neither is called until get() runs, so creating the
    // factory does no work.
    return new AppSettings_EpicsModule_ReloadFactory(module, rpcApiProvider);
  }

  public static AppStageEpic proxyReload(AppSettings.EpicsModule instance, RpcApi rpcApi) {
    return Preconditions.checkNotNull(instance.reload(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
