/*
 * Dagger factory for the config-caching epic. Each get() takes a Persister from the provider and
 * passes it to the module's cacheConfig. Because cacheConfig builds a new lambda on every call,
 * two get() calls return two separate epics.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what AppConfigs.EpicsModule.cacheConfig builds; nothing is cached here.
 */
public final class AppConfigs_EpicsModule_CacheConfigFactory implements Factory<AppStageEpic> {
  public final AppConfigs.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public AppConfigs_EpicsModule_CacheConfigFactory(AppConfigs.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static AppStageEpic provideInstance(AppConfigs.EpicsModule module, Provider<Persister> persisterProvider) {
    // The Persister is fetched on every call, not at construction, so its lifetime follows the
    // provider given to create().
    return proxyCacheConfig(module, persisterProvider.get());
  }

  public static AppConfigs_EpicsModule_CacheConfigFactory create(AppConfigs.EpicsModule module, Provider<Persister> persisterProvider) {
    return new AppConfigs_EpicsModule_CacheConfigFactory(module, persisterProvider);
  }

  public static AppStageEpic proxyCacheConfig(AppConfigs.EpicsModule instance, Persister persister) {
    // If cacheConfig returns null, this throws a NullPointerException with this message instead of
    // handing null to the store.
    return Preconditions.checkNotNull(instance.cacheConfig(persister), "Cannot return null from a non-@Nullable @Provides method");
  }
}
