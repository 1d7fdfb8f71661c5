/*
 * Gives Dagger the AppStageEpic from SchedulesEpics.updateRegistrationFromSnapshot, which needs no
 * injected arguments, so the factory holds only the module. get() goes through provideInstance to
 * proxyUpdateRegistrationFromSnapshot, which calls the module method each time and throws a
 * NullPointerException if it returns null.
 */
package com.brivivel.android.app.data.reductor;


import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Supplies what SchedulesEpics.updateRegistrationFromSnapshot builds; nothing is cached here.
 */
public final class SchedulesEpics_UpdateRegistrationFromSnapshotFactory implements Factory<AppStageEpic> {
  public final SchedulesEpics module;

  public SchedulesEpics_UpdateRegistrationFromSnapshotFactory(SchedulesEpics module) {
    this.module = module;

  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module);
  }

  public static AppStageEpic provideInstance(SchedulesEpics module) {
    return proxyUpdateRegistrationFromSnapshot(module);
  }

  public static SchedulesEpics_UpdateRegistrationFromSnapshotFactory create(SchedulesEpics module) {
    return new SchedulesEpics_UpdateRegistrationFromSnapshotFactory(module);
  }

  public static AppStageEpic proxyUpdateRegistrationFromSnapshot(SchedulesEpics instance) {
    return Preconditions.checkNotNull(instance.updateRegistrationFromSnapshot(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
