/*
 * A Dagger factory that builds an AppStageDispatcher from three providers: the application
 * dispatcher and the qualified appId and eventId strings. get() goes through provideInstance,
 * which resolves all three providers at call time. create() only stores the providers, and
 * newAppStageDispatcher builds one from values already resolved.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AppStageDispatcher, wrapping the application dispatcher for one app stage.
 */
public final class AppStageDispatcher_Factory implements Factory<AppStageDispatcher> {
  public final Provider<AppDispatcher> appDispatcherProvider;

  public final Provider<String> appIdProvider;

  /**
   * For the app-level stage this may resolve to null, which the constructor takes as it is.
   */
  public final Provider<String> eventIdProvider;

  public AppStageDispatcher_Factory(
      Provider<AppDispatcher> appDispatcherProvider,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider) {
    this.appDispatcherProvider = appDispatcherProvider;
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
  }

  /**
   * Each call resolves the three providers and creates a new AppStageDispatcher.
   */
  @Override
  public AppStageDispatcher get() {
    return provideInstance(appDispatcherProvider, appIdProvider, eventIdProvider);
  }

  public static AppStageDispatcher provideInstance(
      Provider<AppDispatcher> appDispatcherProvider,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider) {
    // The arguments follow the constructor's order: dispatcher, appId, eventId. Swapping the two
    // string providers would still compile but would route wrapped actions to the wrong stage key.
    return new AppStageDispatcher(appDispatcherProvider.get(), appIdProvider.get(), eventIdProvider.get());
  }

  public static AppStageDispatcher_Factory create(
      Provider<AppDispatcher> appDispatcherProvider,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider) {
    return new AppStageDispatcher_Factory(appDispatcherProvider, appIdProvider, eventIdProvider);
  }

  /** Proxies {@link AppStageDispatcher#AppStageDispatcher(AppDispatcher, String, String)}. */
  public static AppStageDispatcher newAppStageDispatcher(
      AppDispatcher appDispatcher, String appId, String eventId) {
    return new AppStageDispatcher(appDispatcher, appId, eventId);
  }
}
