/*
 * Yields a Cursor over RemindersState by handing the AppStageState cursor to
 * ReductorModule.remindersStateCursor. A request goes get → provideInstance →
 * proxyRemindersStateCursor. The provider is queried and the module called anew each time, and a
 * null result is rejected before it is returned.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_RemindersStateCursorFactory
    implements Factory<Cursor<RemindersState>> {
  public final ReductorModule module;
  /**
   * Queried only when a reminders cursor is requested, never in the constructor.
   */
  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_RemindersStateCursorFactory(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<RemindersState> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<RemindersState> provideInstance(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return proxyRemindersStateCursor(module, appStateCursorProvider.get());
  }

  public static ReductorModule_RemindersStateCursorFactory create(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    // Stores both arguments unchanged, exactly as the constructor does.
    return new ReductorModule_RemindersStateCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<RemindersState> proxyRemindersStateCursor(
      ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    Cursor<RemindersState> remindersStateCursor = instance.remindersStateCursor(appStateCursor);
    // Throws a NullPointerException with this message if the module returned null.
    Preconditions.checkNotNull(remindersStateCursor, "Cannot return null from a non-@Nullable @Provides method");
    return remindersStateCursor;
  }
}
