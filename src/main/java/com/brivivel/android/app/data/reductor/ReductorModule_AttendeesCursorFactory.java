/*
 * Builds the attendees cursor on demand: get() passes the AppStageState cursor from
 * appStateCursorProvider to proxyAttendeesCursor, which calls ReductorModule.attendeesCursor. That
 * method goes through the module's slice helper, so reads yield a null Attendees.State while no
 * stage state exists. Each get() makes a new cursor object.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what ReductorModule.attendeesCursor builds; nothing is cached here.
 */
public final class ReductorModule_AttendeesCursorFactory implements Factory<Cursor<Attendees.State>> {
  public final ReductorModule module;

  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_AttendeesCursorFactory(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<Attendees.State> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<Attendees.State> provideInstance(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return proxyAttendeesCursor(module, appStateCursorProvider.get());
  }

  public static ReductorModule_AttendeesCursorFactory create(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_AttendeesCursorFactory(module, appStateCursorProvider);
  }

  /**
   * A null return from attendeesCursor fails here with NullPointerException and this message; the
   * states the cursor reads later are not checked.
   */
  public static Cursor<Attendees.State> proxyAttendeesCursor(ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    return Preconditions.checkNotNull(instance.attendeesCursor(appStateCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
