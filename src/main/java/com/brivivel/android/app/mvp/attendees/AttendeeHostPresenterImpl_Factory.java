/*
 * Dagger factory for AttendeeHostPresenterImpl. get asks each of its three providers for a value
 * and builds a fresh presenter from the context, the attendees provider and the app settings
 * provider. create wraps given providers in a new factory, and newAttendeeHostPresenterImpl builds
 * a presenter from values the caller already holds.
 */
package com.brivivel.android.app.mvp.attendees;

import android.content.Context;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeeHostPresenterImpl_Factory implements Factory<AttendeeHostPresenterImpl> {
  public final Provider<Context> contextProvider;

  /**
   * Despite its name this holds a Provider of AttendeesProvider, not the AttendeesProvider itself.
   */
  public final Provider<AttendeesProvider> attendeesProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public AttendeeHostPresenterImpl_Factory(
      Provider<Context> contextProvider,
      Provider<AttendeesProvider> attendeesProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.attendeesProvider = attendeesProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public AttendeeHostPresenterImpl get() {
    return provideInstance(
        contextProvider, attendeesProvider, appSettingsProvider);
  }

  /**
   * Queries the providers in constructor argument order, once per call, so each presenter receives
   * whatever instances the bindings yield at that time.
   */
  public static AttendeeHostPresenterImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<AttendeesProvider> attendeesProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    return new AttendeeHostPresenterImpl(
        contextProvider.get(), attendeesProvider.get(), appSettingsProvider.get());
  }

  public static AttendeeHostPresenterImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<AttendeesProvider> attendeesProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    return new AttendeeHostPresenterImpl_Factory(
        contextProvider, attendeesProvider, appSettingsProvider);
  }

  public static AttendeeHostPresenterImpl newAttendeeHostPresenterImpl(
      Context context,
      AttendeesProvider attendeesProvider,
      AppSettingsProvider appSettingsProvider) {
    return new AttendeeHostPresenterImpl(context, attendeesProvider, appSettingsProvider);
  }
}
