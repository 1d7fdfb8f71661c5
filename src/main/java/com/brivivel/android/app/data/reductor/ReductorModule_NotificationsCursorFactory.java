/*
 * Supplies a Cursor over Notifications.State by passing a Cursor over GlobalAppState, not the
 * AppStageState cursor, to ReductorModule.notificationsCursor. The call path is get →
 * provideInstance → proxyNotificationsCursor. On each request the global cursor is fetched from
 * its provider and the module is invoked.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_NotificationsCursorFactory
    implements Factory<Cursor<Notifications.State>> {
  public final ReductorModule module;
  /**
   * Despite its name, this provider yields the GlobalAppState cursor; it is read once per get().
   */
  public final Provider<Cursor<GlobalAppState>> appStateCursorProvider;

  public ReductorModule_NotificationsCursorFactory(
      ReductorModule module, Provider<Cursor<GlobalAppState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<Notifications.State> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<Notifications.State> provideInstance(
      ReductorModule module, Provider<Cursor<GlobalAppState>> appStateCursorProvider) {
    return proxyNotificationsCursor(module, appStateCursorProvider.get());
  }

  public static ReductorModule_NotificationsCursorFactory create(
      ReductorModule module, Provider<Cursor<GlobalAppState>> appStateCursorProvider) {
    return new ReductorModule_NotificationsCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<Notifications.State> proxyNotificationsCursor(
      ReductorModule instance, Cursor<GlobalAppState> appStateCursor) {
    Cursor<Notifications.State> notificationsCursor = instance.notificationsCursor(appStateCursor);
    // A null from notificationsCursor becomes a NullPointerException with this message.
    Preconditions.checkNotNull(notificationsCursor, "Cannot return null from a non-@Nullable @Provides method");
    return notificationsCursor;
  }
}
