/*
 * Produces the Cursor<UserAttendee.State> used for injection, built by
 * ReductorModule.userAttendeeCursor from the AppStageState cursor. get() goes to provideInstance,
 * which fetches that cursor from appStateCursorProvider and calls proxyUserAttendeeCursor; only
 * the latter touches the module.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what ReductorModule.userAttendeeCursor builds; nothing is cached here.
 */
public final class ReductorModule_UserAttendeeCursorFactory implements Factory<Cursor<UserAttendee.State>> {
  public final ReductorModule module;

  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_UserAttendeeCursorFactory(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<UserAttendee.State> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<UserAttendee.State> provideInstance(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    // There is one provider lookup per call, and the provider's scope decides whether the same
    // upstream cursor comes back.
    return proxyUserAttendeeCursor(module, appStateCursorProvider.get());
  }

  public static ReductorModule_UserAttendeeCursorFactory create(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_UserAttendeeCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<UserAttendee.State> proxyUserAttendeeCursor(ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // userAttendeeCursor must return non-null; otherwise checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.userAttendeeCursor(appStateCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
