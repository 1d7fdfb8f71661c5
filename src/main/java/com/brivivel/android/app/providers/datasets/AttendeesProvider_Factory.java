/*
 * Dagger factory for AttendeesProvider, built from the Attendees cursor and the dispatcher. The
 * cursor comes first, and both create and provideInstance follow that order. get resolves both
 * providers when called and builds a new AttendeesProvider per call. newAttendeesProvider takes
 * resolved values instead.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.Attendees;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeesProvider_Factory implements Factory<AttendeesProvider> {
  public final Provider<Cursor<Attendees.State>> attendeesCursorProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public AttendeesProvider_Factory(Provider<Cursor<Attendees.State>> attendeesCursorProvider, Provider<Dispatcher> dispatcherProvider) {
    this.attendeesCursorProvider = attendeesCursorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AttendeesProvider get() {
    return provideInstance(attendeesCursorProvider, dispatcherProvider);
  }

  public static AttendeesProvider_Factory create(Provider<Cursor<Attendees.State>> attendeesCursorProvider, Provider<Dispatcher> dispatcherProvider) {
    return new AttendeesProvider_Factory(attendeesCursorProvider, dispatcherProvider);
  }

  public static AttendeesProvider provideInstance(Provider<Cursor<Attendees.State>> attendeesCursorProvider, Provider<Dispatcher> dispatcherProvider) {
    // Cursor then dispatcher, matching the AttendeesProvider constructor.
    return new AttendeesProvider(attendeesCursorProvider.get(), dispatcherProvider.get());
  }

  public static AttendeesProvider newAttendeesProvider(Cursor<Attendees.State> attendeesCursor, Dispatcher dispatcher) {
    return new AttendeesProvider(attendeesCursor, dispatcher);
  }
}
