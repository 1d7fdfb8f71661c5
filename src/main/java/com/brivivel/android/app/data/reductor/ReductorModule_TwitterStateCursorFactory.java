/*
 * Gives a Cursor<TwitterState> to whatever injects it, made by ReductorModule.twitterStateCursor
 * from the app-stage cursor. A get() call reads that cursor from its provider in provideInstance
 * and passes it to proxyTwitterStateCursor, which invokes the module and guards the result.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what ReductorModule.twitterStateCursor builds; nothing is cached here.
 */
public final class ReductorModule_TwitterStateCursorFactory implements Factory<Cursor<TwitterState>> {
  public final ReductorModule module;

  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_TwitterStateCursorFactory(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<TwitterState> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  /**
   * provideInstance is static, so it can be called with any module and provider without a factory
   * instance.
   */
  public static Cursor<TwitterState> provideInstance(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return proxyTwitterStateCursor(module, appStateCursorProvider.get());
  }

  public static ReductorModule_TwitterStateCursorFactory create(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_TwitterStateCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<TwitterState> proxyTwitterStateCursor(ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // The guard throws a NullPointerException with this message when twitterStateCursor yields
    // null.
    return Preconditions.checkNotNull(instance.twitterStateCursor(appStateCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
