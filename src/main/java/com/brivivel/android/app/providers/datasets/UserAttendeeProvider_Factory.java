/*
 * Lets Dagger build UserAttendeeProvider without knowing its constructor. The component makes the
 * factory once with create(), then get() hands off to provideInstance, which resolves a dispatcher
 * and a UserAttendee cursor from the two Providers and passes them on. newUserAttendeeProvider
 * takes both values directly, for callers that have already resolved them.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.UserAttendee;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserAttendeeProvider from two Providers; every get() returns a new instance.
 */
public final class UserAttendeeProvider_Factory implements Factory<UserAttendeeProvider> {
  /**
   * Read again on every get(); this factory does not decide whether the same Dispatcher comes back
   * each time, the Provider does.
   */
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<UserAttendee.State>> userAttendeeCursorProvider;

  public UserAttendeeProvider_Factory(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<UserAttendee.State>> userAttendeeCursorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userAttendeeCursorProvider = userAttendeeCursorProvider;
  }

  @Override
  public UserAttendeeProvider get() {
    return provideInstance(dispatcherProvider, userAttendeeCursorProvider);
  }

  public static UserAttendeeProvider_Factory create(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<UserAttendee.State>> userAttendeeCursorProvider) {
    return new UserAttendeeProvider_Factory(dispatcherProvider, userAttendeeCursorProvider);
  }

  public static UserAttendeeProvider provideInstance(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<UserAttendee.State>> userAttendeeCursorProvider) {
    // Calls each Provider's get() once per instance, dispatcher first, in the constructor's
    // argument order.
    return new UserAttendeeProvider(dispatcherProvider.get(), userAttendeeCursorProvider.get());
  }

  public static UserAttendeeProvider newUserAttendeeProvider(Dispatcher dispatcher, Cursor<UserAttendee.State> userAttendeeCursor) {
    return new UserAttendeeProvider(dispatcher, userAttendeeCursor);
  }
}
