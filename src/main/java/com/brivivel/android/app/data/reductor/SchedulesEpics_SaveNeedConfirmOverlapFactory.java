/*
 * Provides, through Dagger, the AppStageEpic built by SchedulesEpics.saveNeedConfirmOverlap. The
 * factory holds the module and a Persister provider. Each get() goes through provideInstance,
 * which fetches a Persister and calls proxySaveNeedConfirmOverlap, where a null epic causes a
 * NullPointerException carrying the shown message.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what SchedulesEpics.saveNeedConfirmOverlap builds; nothing is cached here.
 */
public final class SchedulesEpics_SaveNeedConfirmOverlapFactory implements Factory<AppStageEpic> {
  public final SchedulesEpics module;

  public final Provider<Persister> persisterProvider;

  public SchedulesEpics_SaveNeedConfirmOverlapFactory(SchedulesEpics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static AppStageEpic provideInstance(SchedulesEpics module, Provider<Persister> persisterProvider) {
    // Because the Persister is fetched per call, two get() calls build two epics, each with
    // whatever Persister the provider gives at that moment.
    return proxySaveNeedConfirmOverlap(module, persisterProvider.get());
  }

  public static SchedulesEpics_SaveNeedConfirmOverlapFactory create(SchedulesEpics module, Provider<Persister> persisterProvider) {
    return new SchedulesEpics_SaveNeedConfirmOverlapFactory(module, persisterProvider);
  }

  public static AppStageEpic proxySaveNeedConfirmOverlap(SchedulesEpics instance, Persister persister) {
    return Preconditions.checkNotNull(instance.saveNeedConfirmOverlap(persister), "Cannot return null from a non-@Nullable @Provides method");
  }
}
