/*
 * A Dagger factory for the epic built by updateAppearance, which turns a new or restored app
 * config into an appearance update when the appearance differs. get() calls the module method
 * directly, and proxyUpdateAppearance rejects a null epic with a NullPointerException.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the epic from AppearanceSettings.AppearanceEpics.updateAppearance, which takes no injected dependencies.
 */
public final class AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory implements Factory<GlobalAppEpic> {
  public final AppearanceSettings.AppearanceEpics module;

  public AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory(AppearanceSettings.AppearanceEpics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory create(AppearanceSettings.AppearanceEpics module) {
    return new AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory(module);
  }

  public static GlobalAppEpic provideInstance(AppearanceSettings.AppearanceEpics module) {
    // Nothing is cached: every call asks the providers and the module again.
    return proxyUpdateAppearance(module);
  }

  public static GlobalAppEpic proxyUpdateAppearance(AppearanceSettings.AppearanceEpics instance) {
    // Each call returns a new lambda with no state of its own; it reads the current appearance
    // from the store only as each action arrives.
    GlobalAppEpic epic = instance.updateAppearance();
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
