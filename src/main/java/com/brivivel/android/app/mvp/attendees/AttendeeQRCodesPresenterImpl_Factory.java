/*
 * Dagger factory for AttendeeQRCodesPresenterImpl. get pulls a fresh UserAttendeeProvider from the
 * injected provider on each call, while the static helpers either wrap a provider or take the
 * dependency directly.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeeQRCodesPresenterImpl_Factory
    implements Factory<AttendeeQRCodesPresenterImpl> {
  /**
   * Holds a Provider of UserAttendeeProvider, not the dependency itself, despite the field name.
   */
  public final Provider<UserAttendeeProvider> attendeeProvider;

  public AttendeeQRCodesPresenterImpl_Factory(Provider<UserAttendeeProvider> attendeeProvider) {
    this.attendeeProvider = attendeeProvider;
  }

  @Override
  public AttendeeQRCodesPresenterImpl get() {
    return provideInstance(attendeeProvider);
  }

  public static AttendeeQRCodesPresenterImpl provideInstance(
      Provider<UserAttendeeProvider> attendeeProvider) {
    return new AttendeeQRCodesPresenterImpl(attendeeProvider.get());
  }

  public static AttendeeQRCodesPresenterImpl_Factory create(
      Provider<UserAttendeeProvider> attendeeProvider) {
    return new AttendeeQRCodesPresenterImpl_Factory(attendeeProvider);
  }

  public static AttendeeQRCodesPresenterImpl newAttendeeQRCodesPresenterImpl(
      UserAttendeeProvider attendeeProvider) {
    return new AttendeeQRCodesPresenterImpl(attendeeProvider);
  }
}
