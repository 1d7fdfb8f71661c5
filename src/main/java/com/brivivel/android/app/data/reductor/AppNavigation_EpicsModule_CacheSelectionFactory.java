/*
 * Dagger factory that supplies the AppStageEpic from AppNavigation.EpicsModule.cacheSelection.
 * Each get() call pulls a Persister from its provider and then asks the module for a new epic.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppNavigation_EpicsModule_CacheSelectionFactory implements Factory<AppStageEpic> {
  public final AppNavigation.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public AppNavigation_EpicsModule_CacheSelectionFactory(AppNavigation.EpicsModule module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static AppNavigation_EpicsModule_CacheSelectionFactory create(AppNavigation.EpicsModule module,
      Provider<Persister> persisterProvider) {
    return new AppNavigation_EpicsModule_CacheSelectionFactory(module, persisterProvider);
  }

  public static AppStageEpic provideInstance(AppNavigation.EpicsModule module,
      Provider<Persister> persisterProvider) {
    // The Persister is resolved here, on every call, so the epic gets whatever instance the
    // provider hands out at that moment.
    return proxyCacheSelection(module, persisterProvider.get());
  }

  public static AppStageEpic proxyCacheSelection(AppNavigation.EpicsModule instance,
      Persister persister) {
    // If cacheSelection returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null to the caller.
    return Preconditions.checkNotNull(instance.cacheSelection(persister), "Cannot return null from a non-@Nullable @Provides method");
  }
}
