/*
 * Supplies an OverlapConfirmationFragment with its ScheduleConfigsProvider through Dagger member
 * injection. injectMembers asks the held Provider for an object on each call and hands it to the
 * static setter, which other code can also call directly to set the field.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.providers.datasets.ScheduleConfigsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverlapConfirmationFragment_MembersInjector implements MembersInjector<OverlapConfirmationFragment> {
  public final Provider<ScheduleConfigsProvider> scheduleConfigsProvider;

  public OverlapConfirmationFragment_MembersInjector(Provider<ScheduleConfigsProvider> scheduleConfigsProvider) {
    this.scheduleConfigsProvider = scheduleConfigsProvider;
  }

  public static MembersInjector<OverlapConfirmationFragment> create(Provider<ScheduleConfigsProvider> scheduleConfigsProvider) {
      return new OverlapConfirmationFragment_MembersInjector(scheduleConfigsProvider);
  }

  @Override
  public void injectMembers(OverlapConfirmationFragment instance) {
    injectScheduleConfigsProvider(instance, scheduleConfigsProvider.get());
  }

  /**
   * Writes the field as given, null included.
   */
  public static void injectScheduleConfigsProvider(OverlapConfirmationFragment instance, ScheduleConfigsProvider scheduleConfigsProvider) {
    instance.scheduleConfigsProvider = scheduleConfigsProvider;
  }
}
