/*
 * Dagger factory for the config reload epic. get() takes an RpcApi from its provider and passes it
 * to the module's reload, and it returns a newly built epic on each call.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what AppConfigs.EpicsModule.reload builds; nothing is cached here.
 */
public final class AppConfigs_EpicsModule_ReloadFactory implements Factory<AppStageEpic> {
  public final AppConfigs.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  public AppConfigs_EpicsModule_ReloadFactory(AppConfigs.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(AppConfigs.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    // The RpcApi is pulled here rather than in the constructor, so a provider that cannot supply
    // one yet may still be passed to create().
    return proxyReload(module, rpcApiProvider.get());
  }

  public static AppConfigs_EpicsModule_ReloadFactory create(AppConfigs.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    return new AppConfigs_EpicsModule_ReloadFactory(module, rpcApiProvider);
  }

  public static AppStageEpic proxyReload(AppConfigs.EpicsModule instance, RpcApi rpcApi) {
    // Enforces the @Provides contract: a null epic throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.reload(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
