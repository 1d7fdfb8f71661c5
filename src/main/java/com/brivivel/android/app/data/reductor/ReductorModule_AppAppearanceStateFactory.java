/*
 * Hands out the AppearanceSettings.State cursor built by ReductorModule.appAppearanceState. get()
 * goes through provideInstance, which asks appStateCursorProvider for the GlobalAppState cursor,
 * and then through proxyAppAppearanceState, which wraps it via the module. Each get() builds a new
 * mapped cursor over whatever cursor the provider yields at that call.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what ReductorModule.appAppearanceState builds; nothing is cached here.
 */
public final class ReductorModule_AppAppearanceStateFactory implements Factory<Cursor<AppearanceSettings.State>> {
  public final ReductorModule module;

  public final Provider<Cursor<GlobalAppState>> appStateCursorProvider;

  public ReductorModule_AppAppearanceStateFactory(ReductorModule module, Provider<Cursor<GlobalAppState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<AppearanceSettings.State> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<AppearanceSettings.State> provideInstance(ReductorModule module, Provider<Cursor<GlobalAppState>> appStateCursorProvider) {
    return proxyAppAppearanceState(module, appStateCursorProvider.get());
  }

  public static ReductorModule_AppAppearanceStateFactory create(ReductorModule module, Provider<Cursor<GlobalAppState>> appStateCursorProvider) {
    return new ReductorModule_AppAppearanceStateFactory(module, appStateCursorProvider);
  }

  /**
   * checkNotNull only tests the cursor object the module returns, not the state the cursor reads;
   * a cursor that reads null passes.
   */
  public static Cursor<AppearanceSettings.State> proxyAppAppearanceState(ReductorModule instance, Cursor<GlobalAppState> appStateCursor) {
    return Preconditions.checkNotNull(instance.appAppearanceState(appStateCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
