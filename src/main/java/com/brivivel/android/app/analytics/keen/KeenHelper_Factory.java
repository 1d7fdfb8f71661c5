/*
 * Builds KeenHelper instances for dependency injection: each get() creates a new helper from the
 * app id, then sets its event id and persister fields from their providers. newKeenHelper only
 * runs the constructor and leaves both fields to the caller.
 */
package com.brivivel.android.app.analytics.keen;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeenHelper_Factory implements Factory<KeenHelper> {
  public final Provider<String> appIdProvider;

  public final Provider<String> eventIdProvider;

  public final Provider<Persister> persisterProvider;

  public KeenHelper_Factory(
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Persister> persisterProvider) {
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public KeenHelper get() {
    // Each provider is asked again on every call, so this factory does not reuse a helper.
    return provideInstance(appIdProvider, eventIdProvider, persisterProvider);
  }

  public static KeenHelper_Factory create(
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Persister> persisterProvider) {
    return new KeenHelper_Factory(
        appIdProvider,
        eventIdProvider,
        persisterProvider);
  }

  /**
   * Leaves eventId and persister unset; both must be injected before a report on this helper runs.
   */
  public static KeenHelper newKeenHelper(String appId) {
    return new KeenHelper(appId);
  }

  public static KeenHelper provideInstance(
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Persister> persisterProvider) {
    // The constructor takes only the app id, so the event id and persister have to be set right
    // after it, before the helper's first report is built on its thread.
    KeenHelper instance = new KeenHelper(appIdProvider.get());
    KeenHelper_MembersInjector.injectEventId(instance, eventIdProvider.get());
    KeenHelper_MembersInjector.injectPersister(instance, persisterProvider.get());
    return instance;
  }
}
