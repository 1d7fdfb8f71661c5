/*
 * Dagger Factory for RegistrationSessionPresenterImpl, holding providers for the schedule,
 * schedule-config and reminder dependencies. get() delegates to provideInstance, which resolves
 * all three providers and calls the constructor, so every call gives a new presenter with an empty
 * schedule subject. create wraps providers, and newRegistrationSessionPresenterImpl builds a
 * presenter from instances the caller already holds.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.providers.datasets.RemindersProvider;
import com.brivivel.android.app.providers.datasets.ScheduleConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationSessionPresenterImpl_Factory implements Factory<RegistrationSessionPresenterImpl> {
  public final Provider<ScheduleProvider> scheduleProvider;

  public final Provider<ScheduleConfigsProvider> scheduleConfigsProvider;

  public final Provider<RemindersProvider> remindersProvider;

  public RegistrationSessionPresenterImpl_Factory(
      Provider<ScheduleProvider> scheduleProvider,
      Provider<ScheduleConfigsProvider> scheduleConfigsProvider,
      Provider<RemindersProvider> remindersProvider) {
    this.scheduleProvider = scheduleProvider;
    this.scheduleConfigsProvider = scheduleConfigsProvider;
    this.remindersProvider = remindersProvider;
  }

  @Override
  public RegistrationSessionPresenterImpl get() {
    // No presenter is cached here, so callers that need one shared instance must keep it
    // themselves.
    return provideInstance(scheduleProvider, scheduleConfigsProvider, remindersProvider);
  }

  /**
   * Stores the providers without resolving them.
   */
  public static RegistrationSessionPresenterImpl_Factory create(
      Provider<ScheduleProvider> scheduleProvider,
      Provider<ScheduleConfigsProvider> scheduleConfigsProvider,
      Provider<RemindersProvider> remindersProvider) {
    return new RegistrationSessionPresenterImpl_Factory(
        scheduleProvider, scheduleConfigsProvider, remindersProvider);
  }

  /**
   * Bypasses the providers and passes the instances to the constructor in the same order.
   */
  public static RegistrationSessionPresenterImpl newRegistrationSessionPresenterImpl(
      ScheduleProvider scheduleProvider,
      ScheduleConfigsProvider scheduleConfigsProvider,
      RemindersProvider remindersProvider) {
    return new RegistrationSessionPresenterImpl(
        scheduleProvider, scheduleConfigsProvider, remindersProvider);
  }

  public static RegistrationSessionPresenterImpl provideInstance(
      Provider<ScheduleProvider> scheduleProvider,
      Provider<ScheduleConfigsProvider> scheduleConfigsProvider,
      Provider<RemindersProvider> remindersProvider) {
    // Resolves the providers in order: schedule, then schedule configs, then reminders.
    return new RegistrationSessionPresenterImpl(
        scheduleProvider.get(), scheduleConfigsProvider.get(), remindersProvider.get());
  }
}
