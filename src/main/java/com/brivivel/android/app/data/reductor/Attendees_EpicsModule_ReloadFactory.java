/*
 * Wraps Attendees.EpicsModule.reload as a Dagger Factory. get() obtains an RpcApi from the
 * provider and gives it to the module through proxyReload, returning the epic it builds. It throws
 * NullPointerException if the module returns null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what Attendees.EpicsModule.reload builds; nothing is cached here.
 */
public final class Attendees_EpicsModule_ReloadFactory implements Factory<AppStageEpic> {
  public final Attendees.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  public Attendees_EpicsModule_ReloadFactory(Attendees.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(Attendees.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    return proxyReload(module, rpcApiProvider.get());
  }

  public static Attendees_EpicsModule_ReloadFactory create(Attendees.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    return new Attendees_EpicsModule_ReloadFactory(module, rpcApiProvider);
  }

  /**
   * Static route for callers holding a module and an RpcApi directly; it still applies the null
   * check.
   */
  public static AppStageEpic proxyReload(Attendees.EpicsModule instance, RpcApi rpcApi) {
    return Preconditions.checkNotNull(instance.reload(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
