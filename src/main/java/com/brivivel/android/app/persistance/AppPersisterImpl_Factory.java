/*
 * Supplies AppPersisterImpl instances through Dagger's Factory interface. It holds one Provider
 * for the application SharedPreferences and one for the Jackson ObjectMapper. get() hands both
 * providers to provideInstance, which resolves them and calls the constructor. create only wraps
 * the providers, and newAppPersisterImpl takes values that are already resolved.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPersisterImpl_Factory implements Factory<AppPersisterImpl> {
  /**
   * Both providers are resolved on every get(), not once when the factory is built.
   */
  public final Provider<SharedPreferences> applicationPreferencesProvider;
  public final Provider<ObjectMapper> mapperProvider;

  public AppPersisterImpl_Factory(
      Provider<SharedPreferences> applicationPreferencesProvider, Provider<ObjectMapper> mapperProvider) {
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AppPersisterImpl get() {
    return provideInstance(applicationPreferencesProvider, mapperProvider);
  }

  /**
   * Each call builds a new AppPersisterImpl, which registers its whole set of delegates again.
   */
  public static AppPersisterImpl provideInstance(
      Provider<SharedPreferences> applicationPreferencesProvider, Provider<ObjectMapper> mapperProvider) {
    return new AppPersisterImpl(applicationPreferencesProvider.get(), mapperProvider.get());
  }

  public static AppPersisterImpl_Factory create(
      Provider<SharedPreferences> applicationPreferencesProvider, Provider<ObjectMapper> mapperProvider) {
    return new AppPersisterImpl_Factory(applicationPreferencesProvider, mapperProvider);
  }

  public static AppPersisterImpl newAppPersisterImpl(
      SharedPreferences applicationPreferences, ObjectMapper mapper) {
    return new AppPersisterImpl(applicationPreferences, mapper);
  }
}
