/*
 * Wraps AppSettings.EpicsModule.cache as a Dagger Factory. Each get() takes a Persister from the
 * provider, passes it with the module to proxyCache, and returns the epic the module builds. A
 * null from the module becomes a NullPointerException through Preconditions.checkNotNull.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what AppSettings.EpicsModule.cache builds; nothing is cached here.
 */
public final class AppSettings_EpicsModule_CacheFactory implements Factory<AppStageEpic> {
  public final AppSettings.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public AppSettings_EpicsModule_CacheFactory(AppSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static AppStageEpic provideInstance(AppSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    // The provider is asked again on every call, so whether callers share one Persister depends on
    // how that provider is scoped.
    return proxyCache(module, persisterProvider.get());
  }

  public static AppSettings_EpicsModule_CacheFactory create(AppSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    return new AppSettings_EpicsModule_CacheFactory(module, persisterProvider);
  }

  public static AppStageEpic proxyCache(AppSettings.EpicsModule instance, Persister persister) {
    return Preconditions.checkNotNull(instance.cache(persister), "Cannot return null from a non-@Nullable @Provides method");
  }
}
