/*
 * Produces the Cursor over ParticipantListState by feeding the AppStageState cursor into
 * ReductorModule.participantsCursor. get() forwards to provideInstance, which resolves the
 * provider and passes the cursor to proxyParticipantsCursor. There the module is called and its
 * result is null-checked.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_ParticipantsCursorFactory
    implements Factory<Cursor<ParticipantListState>> {
  public final ReductorModule module;
  /**
   * Not read at construction; each get() asks it for the cursor that the participants cursor is
   * built from.
   */
  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_ParticipantsCursorFactory(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<ParticipantListState> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<ParticipantListState> provideInstance(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return proxyParticipantsCursor(module, appStateCursorProvider.get());
  }

  public static ReductorModule_ParticipantsCursorFactory create(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_ParticipantsCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<ParticipantListState> proxyParticipantsCursor(
      ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    Cursor<ParticipantListState> participantsCursor = instance.participantsCursor(appStateCursor);
    // Rejects a null module result with a NullPointerException carrying this message.
    Preconditions.checkNotNull(participantsCursor, "Cannot return null from a non-@Nullable @Provides method");
    return participantsCursor;
  }
}
