/*
 * Dagger factory for EventsSearchPresenterImpl. It keeps four providers, and on each get it
 * resolves them all and constructs a new presenter. The static helpers create the factory or
 * construct the presenter from values that are already resolved.
 */
package com.brivivel.android.app.mvp.events;

import android.content.SharedPreferences;

import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsSearchPresenterImpl_Factory implements Factory<EventsSearchPresenterImpl> {
  public final Provider<String> appIdProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<EventsProvider> eventsProvider;

  public final Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider;

  public EventsSearchPresenterImpl_Factory(Provider<String> appIdProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider) {
    this.appIdProvider = appIdProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.eventsProvider = eventsProvider;
    this.appNavigationCursorProvider = appNavigationCursorProvider;
  }

  /**
   * Every call builds a new presenter, each with its own empty search state and its own
   * subscription holder.
   */
  @Override
  public EventsSearchPresenterImpl get() {
    return provideInstance(appIdProvider,
        sharedPreferencesProvider,
        eventsProvider,
        appNavigationCursorProvider);
  }

  /**
   * The navigation cursor is passed whole. The presenter reads showEventCode from it once, in its
   * constructor, so later navigation changes do not reach an existing presenter.
   */
  public static EventsSearchPresenterImpl provideInstance(Provider<String> appIdProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider) {
    return new EventsSearchPresenterImpl(appIdProvider.get(),
        sharedPreferencesProvider.get(),
        eventsProvider.get(),
        appNavigationCursorProvider.get());
  }

  /**
   * Stores the providers without resolving any of them.
   */
  public static EventsSearchPresenterImpl_Factory create(Provider<String> appIdProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider) {
    return new EventsSearchPresenterImpl_Factory(appIdProvider,
        sharedPreferencesProvider,
        eventsProvider,
        appNavigationCursorProvider);
  }

  /**
   * Direct construction for callers that already hold the four values, passed in the constructor's
   * order.
   */
  public static EventsSearchPresenterImpl newEventsSearchPresenterImpl(String appId,
      SharedPreferences sharedPreferences,
      EventsProvider eventsProvider,
      Cursor<AppNavigation.State> appNavigationCursor) {
    return new EventsSearchPresenterImpl(appId,
        sharedPreferences,
        eventsProvider,
        appNavigationCursor);
  }
}
