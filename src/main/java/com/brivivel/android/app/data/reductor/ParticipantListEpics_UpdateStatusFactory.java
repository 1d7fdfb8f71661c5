/*
 * Needing nothing but the module, this factory's get() reaches ParticipantListEpics.updateStatus
 * via provideInstance and proxyUpdateStatus, calling it anew each time.
 */
package com.brivivel.android.app.data.reductor;


import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Supplies what ParticipantListEpics.updateStatus builds; nothing is cached here.
 */
public final class ParticipantListEpics_UpdateStatusFactory implements Factory<AppStageEpic> {
  public final ParticipantListEpics module;

  public ParticipantListEpics_UpdateStatusFactory(ParticipantListEpics module) {
    this.module = module;

  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module);
  }

  public static AppStageEpic provideInstance(ParticipantListEpics module) {
    return proxyUpdateStatus(module);
  }

  public static ParticipantListEpics_UpdateStatusFactory create(ParticipantListEpics module) {
    return new ParticipantListEpics_UpdateStatusFactory(module);
  }

  /**
   * If updateStatus returns null, checkNotNull throws NullPointerException with the message given
   * rather than passing null on.
   */
  public static AppStageEpic proxyUpdateStatus(ParticipantListEpics instance) {
    return Preconditions.checkNotNull(instance.updateStatus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
