package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the epic from Briefcases.BriefcasesEpics.cacheBriefcases. It keeps a Persister provider, so the Persister is looked up only when an
 * epic is built.
 */
public final class Briefcases_BriefcasesEpics_CacheBriefcasesFactory implements Factory<GlobalAppEpic> {
  public final Briefcases.BriefcasesEpics module;

  public final Provider<Persister> persisterProvider;

  public Briefcases_BriefcasesEpics_CacheBriefcasesFactory(Briefcases.BriefcasesEpics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static Briefcases_BriefcasesEpics_CacheBriefcasesFactory create(Briefcases.BriefcasesEpics module, Provider<Persister> persisterProvider) {
    return new Briefcases_BriefcasesEpics_CacheBriefcasesFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(Briefcases.BriefcasesEpics module, Provider<Persister> persisterProvider) {
    // Nothing is cached: every call asks the providers and the module again.
    return proxyCacheBriefcases(module, persisterProvider.get());
  }

  public static GlobalAppEpic proxyCacheBriefcases(Briefcases.BriefcasesEpics instance, Persister persister) {
    GlobalAppEpic epic = instance.cacheBriefcases(persister);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
