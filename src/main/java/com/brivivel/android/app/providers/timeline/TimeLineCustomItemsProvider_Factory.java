/*
 * Builds TimeLineCustomItemsProvider for dependency injection: the factory keeps one Provider for
 * each constructor argument and asks each for its value whenever an instance is needed. Both get()
 * and provideInstance() fetch the values at call time, so each call builds a new provider object.
 * newTimeLineCustomItemsProvider takes ready values and consults no Provider.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TimeLineCustomItemsProvider from its Providers; every get() returns a new instance.
 */
public final class TimeLineCustomItemsProvider_Factory implements Factory<TimeLineCustomItemsProvider> {
  public final Provider<UserProfileProvider> userProfileProviderProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<ObjectMapper> objectMapperProvider;

  public TimeLineCustomItemsProvider_Factory(Provider<UserProfileProvider> userProfileProviderProvider, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.userProfileProviderProvider = userProfileProviderProvider;
    this.preferencesProvider = preferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public TimeLineCustomItemsProvider get() {
    // Delegates to the static provideInstance, so injection through get() and direct static calls
    // build the instance the same way.
    return provideInstance(userProfileProviderProvider, preferencesProvider, objectMapperProvider);
  }

  public static TimeLineCustomItemsProvider_Factory create(Provider<UserProfileProvider> userProfileProviderProvider, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new TimeLineCustomItemsProvider_Factory(userProfileProviderProvider, preferencesProvider, objectMapperProvider);
  }

  public static TimeLineCustomItemsProvider provideInstance(Provider<UserProfileProvider> userProfileProviderProvider, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> objectMapperProvider) {
    // The values are fetched in constructor order: user profile, then preferences, then object
    // mapper. Each Provider.get() runs once for every instance built.
    return new TimeLineCustomItemsProvider(userProfileProviderProvider.get(), preferencesProvider.get(), objectMapperProvider.get());
  }

  /**
   * For callers that already hold the three values; the stored Providers play no part here.
   */
  public static TimeLineCustomItemsProvider newTimeLineCustomItemsProvider(UserProfileProvider userProfileProvider, SharedPreferences preferences, ObjectMapper objectMapper) {
    return new TimeLineCustomItemsProvider(userProfileProvider, preferences, objectMapper);
  }
}
