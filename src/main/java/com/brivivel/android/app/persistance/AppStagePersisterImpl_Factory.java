/*
 * Supplies AppStagePersisterImpl instances through Dagger's Factory interface. It keeps six
 * Providers, one per constructor argument. provideInstance resolves them in constructor order: the
 * app-wide Persister, SharedPreferences, ObjectMapper, Context, then the app id and the event id
 * strings. get() passes the stored providers to provideInstance, create only wraps providers, and
 * newAppStagePersisterImpl takes values that are already resolved.
 */
package com.brivivel.android.app.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStagePersisterImpl_Factory implements Factory<AppStagePersisterImpl> {
  public final Provider<Persister> appPersisterProvider;
  public final Provider<SharedPreferences> preferencesProvider;
  public final Provider<ObjectMapper> mapperProvider;
  public final Provider<Context> contextProvider;
  /**
   * Both id providers have type String and are told apart only by position. Swapping them in a
   * create call would still compile and would swap the two ids in the config file name.
   */
  public final Provider<String> appIdProvider;
  public final Provider<String> eventIdProvider;

  public AppStagePersisterImpl_Factory(
      Provider<Persister> appPersisterProvider, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Context> contextProvider, Provider<String> appIdProvider, Provider<String> eventIdProvider) {
    this.appPersisterProvider = appPersisterProvider;
    this.preferencesProvider = preferencesProvider;
    this.mapperProvider = mapperProvider;
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
  }

  /**
   * Every call resolves all six providers again and builds a new persister with a fresh set of
   * delegates.
   */
  @Override
  public AppStagePersisterImpl get() {
    return provideInstance(appPersisterProvider, preferencesProvider, mapperProvider, contextProvider, appIdProvider, eventIdProvider);
  }

  public static AppStagePersisterImpl provideInstance(
      Provider<Persister> appPersisterProvider, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Context> contextProvider, Provider<String> appIdProvider, Provider<String> eventIdProvider) {
    return new AppStagePersisterImpl(appPersisterProvider.get(), preferencesProvider.get(), mapperProvider.get(), contextProvider.get(), appIdProvider.get(), eventIdProvider.get());
  }

  public static AppStagePersisterImpl_Factory create(
      Provider<Persister> appPersisterProvider, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Context> contextProvider, Provider<String> appIdProvider, Provider<String> eventIdProvider) {
    return new AppStagePersisterImpl_Factory(appPersisterProvider, preferencesProvider, mapperProvider, contextProvider, appIdProvider, eventIdProvider);
  }

  public static AppStagePersisterImpl newAppStagePersisterImpl(
      Persister appPersister, SharedPreferences preferences, ObjectMapper mapper, Context context, String appId, String eventId) {
    return new AppStagePersisterImpl(appPersister, preferences, mapper, context, appId, eventId);
  }
}
