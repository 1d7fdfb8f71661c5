/*
 * Provides a Cursor over AppNavigation.State, made by ReductorModule.navigationCursor from the
 * AppStageState cursor. A request runs get → provideInstance → proxyNavigationCursor, resolving
 * the provider first and null-checking the module's result last. This factory holds no state
 * beyond its two final fields.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_NavigationCursorFactory
    implements Factory<Cursor<AppNavigation.State>> {
  public final ReductorModule module;
  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_NavigationCursorFactory(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<AppNavigation.State> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<AppNavigation.State> provideInstance(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return proxyNavigationCursor(module, appStateCursorProvider.get());
  }

  /**
   * Same as the constructor: both arguments are stored untouched and neither is used until a
   * cursor is requested.
   */
  public static ReductorModule_NavigationCursorFactory create(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_NavigationCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<AppNavigation.State> proxyNavigationCursor(
      ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    Cursor<AppNavigation.State> navigationCursor = instance.navigationCursor(appStateCursor);
    // Throws a NullPointerException with this message if navigationCursor returned null.
    Preconditions.checkNotNull(navigationCursor, "Cannot return null from a non-@Nullable @Provides method");
    return navigationCursor;
  }
}
