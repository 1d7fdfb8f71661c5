/*
 * Provides a Cursor<SchedulesState> for injection by handing the app-stage cursor to
 * ReductorModule.schedulesCursor. get() runs through provideInstance, which pulls the upstream
 * cursor from its provider, and then proxySchedulesCursor, which calls the module and rejects a
 * null result.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what ReductorModule.schedulesCursor builds; nothing is cached here.
 */
public final class ReductorModule_SchedulesCursorFactory implements Factory<Cursor<SchedulesState>> {
  public final ReductorModule module;

  /**
   * The scope of this provider decides whether successive get() calls see the same upstream
   * cursor.
   */
  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_SchedulesCursorFactory(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<SchedulesState> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<SchedulesState> provideInstance(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return proxySchedulesCursor(module, appStateCursorProvider.get());
  }

  /**
   * create only stores its arguments; no provider is touched until get().
   */
  public static ReductorModule_SchedulesCursorFactory create(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_SchedulesCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<SchedulesState> proxySchedulesCursor(ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // checkNotNull throws a NullPointerException with this message if schedulesCursor returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(instance.schedulesCursor(appStateCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
