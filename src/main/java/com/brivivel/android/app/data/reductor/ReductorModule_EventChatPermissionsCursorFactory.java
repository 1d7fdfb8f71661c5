/*
 * Supplies a Cursor over ChatPermissionsState, obtained by passing the AppStageState cursor to
 * ReductorModule.eventChatPermissionsCursor. get() delegates to provideInstance, which reads the
 * provider once and hands the value to proxyEventChatPermissionsCursor. No value is memoised, so
 * repeated get() calls repeat both the provider lookup and the module call.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_EventChatPermissionsCursorFactory
    implements Factory<Cursor<ChatPermissionsState>> {
  public final ReductorModule module;
  /**
   * Resolved afresh on each get(), so the permissions cursor is built from the provider's value at
   * that call.
   */
  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_EventChatPermissionsCursorFactory(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<ChatPermissionsState> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<ChatPermissionsState> provideInstance(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return proxyEventChatPermissionsCursor(module, appStateCursorProvider.get());
  }

  public static ReductorModule_EventChatPermissionsCursorFactory create(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_EventChatPermissionsCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<ChatPermissionsState> proxyEventChatPermissionsCursor(
      ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    Cursor<ChatPermissionsState> eventChatPermissionsCursor =
        instance.eventChatPermissionsCursor(appStateCursor);
    // Turns a null from the module into an immediate NullPointerException with this message.
    Preconditions.checkNotNull(eventChatPermissionsCursor, "Cannot return null from a non-@Nullable @Provides method");
    return eventChatPermissionsCursor;
  }
}
