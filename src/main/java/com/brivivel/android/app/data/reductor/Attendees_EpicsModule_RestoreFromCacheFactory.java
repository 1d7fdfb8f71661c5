/*
 * Wraps Attendees.EpicsModule.restoreFromCache as a Dagger Factory. Each get() obtains a Persister
 * from the provider and passes it with the module to proxyRestoreFromCache. The epic is returned,
 * and a null result from the module raises NullPointerException through
 * Preconditions.checkNotNull.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what Attendees.EpicsModule.restoreFromCache builds; nothing is cached here.
 */
public final class Attendees_EpicsModule_RestoreFromCacheFactory implements Factory<AppStageEpic> {
  public final Attendees.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public Attendees_EpicsModule_RestoreFromCacheFactory(Attendees.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static AppStageEpic provideInstance(Attendees.EpicsModule module, Provider<Persister> persisterProvider) {
    // The provider is asked on every call, so whether each epic gets the same Persister depends on
    // how that provider is scoped.
    return proxyRestoreFromCache(module, persisterProvider.get());
  }

  public static Attendees_EpicsModule_RestoreFromCacheFactory create(Attendees.EpicsModule module, Provider<Persister> persisterProvider) {
    return new Attendees_EpicsModule_RestoreFromCacheFactory(module, persisterProvider);
  }

  public static AppStageEpic proxyRestoreFromCache(Attendees.EpicsModule instance, Persister persister) {
    return Preconditions.checkNotNull(instance.restoreFromCache(persister), "Cannot return null from a non-@Nullable @Provides method");
  }
}
