/*
 * A Dagger factory that builds UserTicketsPresenterImpl from a schedule provider and a
 * schedule-configs provider. get() delegates to provideInstance, which reads both providers and
 * constructs a new presenter on every call. create wraps the providers in a factory.
 * newUserTicketsPresenterImpl skips the providers and builds from instances that are already
 * resolved.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.providers.datasets.ScheduleConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserTicketsPresenterImpl_Factory implements Factory<UserTicketsPresenterImpl> {
  public final Provider<ScheduleProvider> scheduleProvider;

  public final Provider<ScheduleConfigsProvider> scheduleConfigsProvider;

  public UserTicketsPresenterImpl_Factory(Provider<ScheduleProvider> scheduleProvider,
      Provider<ScheduleConfigsProvider> scheduleConfigsProvider) {
    this.scheduleProvider = scheduleProvider;
    this.scheduleConfigsProvider = scheduleConfigsProvider;
  }

  @Override
  public UserTicketsPresenterImpl get() {
    // Each get() returns a fresh presenter. Only the dependencies may be shared, depending on what
    // the providers return.
    return provideInstance(scheduleProvider, scheduleConfigsProvider);
  }

  public static UserTicketsPresenterImpl provideInstance(
      Provider<ScheduleProvider> scheduleProvider,
      Provider<ScheduleConfigsProvider> scheduleConfigsProvider) {
    // Providers are read in the order of the constructor arguments: the schedule provider first,
    // then the configs provider.
    return new UserTicketsPresenterImpl(scheduleProvider.get(), scheduleConfigsProvider.get());
  }

  public static UserTicketsPresenterImpl_Factory create(
      Provider<ScheduleProvider> scheduleProvider,
      Provider<ScheduleConfigsProvider> scheduleConfigsProvider) {
    return new UserTicketsPresenterImpl_Factory(scheduleProvider, scheduleConfigsProvider);
  }

  public static UserTicketsPresenterImpl newUserTicketsPresenterImpl(
      ScheduleProvider scheduleProvider, ScheduleConfigsProvider scheduleConfigsProvider) {
    // Used when the caller already holds both dependencies, so no Provider indirection is needed.
    return new UserTicketsPresenterImpl(scheduleProvider, scheduleConfigsProvider);
  }
}
