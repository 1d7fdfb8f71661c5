/*
 * Wraps Attendees.EpicsModule.reloadAvailableFilters as a Dagger Factory. Each get() obtains an
 * RpcApi from the provider and passes it with the module to proxyReloadAvailableFilters, which
 * returns the epic. Preconditions.checkNotNull turns a null from the module into a
 * NullPointerException.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what Attendees.EpicsModule.reloadAvailableFilters builds; nothing is cached here.
 */
public final class Attendees_EpicsModule_ReloadAvailableFiltersFactory implements Factory<AppStageEpic> {
  public final Attendees.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  public Attendees_EpicsModule_ReloadAvailableFiltersFactory(Attendees.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(Attendees.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    return proxyReloadAvailableFilters(module, rpcApiProvider.get());
  }

  public static Attendees_EpicsModule_ReloadAvailableFiltersFactory create(Attendees.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    // Only keeps the module and provider; neither is touched until get() runs.
    return new Attendees_EpicsModule_ReloadAvailableFiltersFactory(module, rpcApiProvider);
  }

  public static AppStageEpic proxyReloadAvailableFilters(Attendees.EpicsModule instance, RpcApi rpcApi) {
    return Preconditions.checkNotNull(instance.reloadAvailableFilters(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
