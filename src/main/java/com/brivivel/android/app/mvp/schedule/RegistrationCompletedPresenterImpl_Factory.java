/*
 * Dagger Factory for RegistrationCompletedPresenterImpl, built from a UserProfileProvider provider
 * and a ScheduleConfigsProvider provider. get() goes through provideInstance, which resolves both
 * providers and calls the constructor, so each call yields a new presenter. create wraps
 * providers, and newRegistrationCompletedPresenterImpl takes resolved instances.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.providers.datasets.ScheduleConfigsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationCompletedPresenterImpl_Factory implements Factory<RegistrationCompletedPresenterImpl> {
  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<ScheduleConfigsProvider> scheduleConfigsProvider;

  public RegistrationCompletedPresenterImpl_Factory(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ScheduleConfigsProvider> scheduleConfigsProvider) {
    this.userProfileProvider = userProfileProvider;
    this.scheduleConfigsProvider = scheduleConfigsProvider;
  }

  @Override
  public RegistrationCompletedPresenterImpl get() {
    // Each call resolves both providers again and builds a separate presenter.
    return provideInstance(userProfileProvider, scheduleConfigsProvider);
  }

  /**
   * Only stores the providers; no dependency is resolved here.
   */
  public static RegistrationCompletedPresenterImpl_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ScheduleConfigsProvider> scheduleConfigsProvider) {
    return new RegistrationCompletedPresenterImpl_Factory(
        userProfileProvider, scheduleConfigsProvider);
  }

  /**
   * Passes the instances straight to the constructor in the same order, profile first and schedule
   * configs second.
   */
  public static RegistrationCompletedPresenterImpl newRegistrationCompletedPresenterImpl(
      UserProfileProvider userProfileProvider, ScheduleConfigsProvider scheduleConfigsProvider) {
    return new RegistrationCompletedPresenterImpl(userProfileProvider, scheduleConfigsProvider);
  }

  public static RegistrationCompletedPresenterImpl provideInstance(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ScheduleConfigsProvider> scheduleConfigsProvider) {
    // Resolves the profile provider first, then the schedule-configs provider.
    return new RegistrationCompletedPresenterImpl(
        userProfileProvider.get(), scheduleConfigsProvider.get());
  }
}
