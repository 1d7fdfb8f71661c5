/*
 * get() obtains the stage cursor from appStateCursorProvider and, through proxyAppConfigCursor,
 * lets ReductorModule.appConfigCursor wrap it with the slice helper. The cursor handed out
 * therefore reads a null AppConfigs.State while its stage cursor reads null, and a fresh wrapper
 * is built on every get().
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what ReductorModule.appConfigCursor builds; nothing is cached here.
 */
public final class ReductorModule_AppConfigCursorFactory implements Factory<Cursor<AppConfigs.State>> {
  public final ReductorModule module;

  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_AppConfigCursorFactory(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<AppConfigs.State> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<AppConfigs.State> provideInstance(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return proxyAppConfigCursor(module, appStateCursorProvider.get());
  }

  public static ReductorModule_AppConfigCursorFactory create(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_AppConfigCursorFactory(module, appStateCursorProvider);
  }

  /**
   * Preconditions.checkNotNull rejects only a null cursor from the module; a null AppConfigs.State
   * read later is allowed.
   */
  public static Cursor<AppConfigs.State> proxyAppConfigCursor(ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    return Preconditions.checkNotNull(instance.appConfigCursor(appStateCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
