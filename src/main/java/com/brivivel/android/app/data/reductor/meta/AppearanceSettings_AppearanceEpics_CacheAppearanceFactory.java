package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the epic from AppearanceSettings.AppearanceEpics.cacheAppearance. It keeps a Persister provider, so the Persister is looked up only when an
 * epic is built.
 */
public final class AppearanceSettings_AppearanceEpics_CacheAppearanceFactory implements Factory<GlobalAppEpic> {
  public final AppearanceSettings.AppearanceEpics module;

  public final Provider<Persister> persisterProvider;

  public AppearanceSettings_AppearanceEpics_CacheAppearanceFactory(AppearanceSettings.AppearanceEpics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static AppearanceSettings_AppearanceEpics_CacheAppearanceFactory create(AppearanceSettings.AppearanceEpics module, Provider<Persister> persisterProvider) {
    return new AppearanceSettings_AppearanceEpics_CacheAppearanceFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(AppearanceSettings.AppearanceEpics module, Provider<Persister> persisterProvider) {
    // Nothing is cached: every call asks the providers and the module again.
    return proxyCacheAppearance(module, persisterProvider.get());
  }

  public static GlobalAppEpic proxyCacheAppearance(AppearanceSettings.AppearanceEpics instance, Persister persister) {
    GlobalAppEpic epic = instance.cacheAppearance(persister);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
