/*
 * Builds the settings cursor for injection: ReductorModule.settingsCursor receives the
 * AppStageState cursor and returns a Cursor<AppSettings.State>. The path is get(), then
 * provideInstance, which takes the upstream cursor from its provider, then proxySettingsCursor,
 * which calls the module.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what ReductorModule.settingsCursor builds; nothing is cached here.
 */
public final class ReductorModule_SettingsCursorFactory implements Factory<Cursor<AppSettings.State>> {
  public final ReductorModule module;

  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_SettingsCursorFactory(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<AppSettings.State> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<AppSettings.State> provideInstance(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    // The upstream provider is asked on each call, so its own scope decides whether the same
    // cursor is reused.
    return proxySettingsCursor(module, appStateCursorProvider.get());
  }

  public static ReductorModule_SettingsCursorFactory create(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_SettingsCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<AppSettings.State> proxySettingsCursor(ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // A null from settingsCursor becomes a NullPointerException carrying this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.settingsCursor(appStateCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
