/*
 * Dagger factory that builds EventsPresenterImpl from five injected providers. The factory
 * instance keeps the providers passed to create. On each get it resolves every one of them and
 * calls the presenter constructor, so each get yields a new presenter. newEventsPresenterImpl does
 * the same from values that are already resolved.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsPresenterImpl_Factory implements Factory<EventsPresenterImpl> {
  public final Provider<EventsProvider> eventsProvider;

  public final Provider<AppSettingsProvider> settingsProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider;

  public final Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider;

  public EventsPresenterImpl_Factory(Provider<EventsProvider> eventsProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider,
      Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {
    this.eventsProvider = eventsProvider;
    this.settingsProvider = settingsProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.appearanceCursorProvider = appearanceCursorProvider;
    this.flavourAppStateCursorProvider = flavourAppStateCursorProvider;
  }

  @Override
  public EventsPresenterImpl get() {
    // Delegates to provideInstance, so the instance path and the static path share one
    // construction step.
    return provideInstance(eventsProvider, settingsProvider, appConfigsProvider,
        appearanceCursorProvider, flavourAppStateCursorProvider);
  }

  /**
   * Calls get on each provider in constructor order, so any scoping or laziness lives in those
   * providers, not here. A provider that throws stops construction before the presenter exists.
   */
  public static EventsPresenterImpl provideInstance(Provider<EventsProvider> eventsProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider,
      Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {
    return new EventsPresenterImpl(eventsProvider.get(),
        settingsProvider.get(),
        appConfigsProvider.get(),
        appearanceCursorProvider.get(),
        flavourAppStateCursorProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static EventsPresenterImpl_Factory create(Provider<EventsProvider> eventsProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider,
      Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {
    return new EventsPresenterImpl_Factory(eventsProvider,
        settingsProvider,
        appConfigsProvider,
        appearanceCursorProvider,
        flavourAppStateCursorProvider);
  }

  /**
   * For callers that already hold the dependencies. The argument order must match the constructor,
   * which takes settings before configs and the appearance cursor before the state cursor.
   */
  public static EventsPresenterImpl newEventsPresenterImpl(EventsProvider eventsProvider,
      AppSettingsProvider settingsProvider,
      AppConfigsProvider appConfigsProvider,
      Cursor<AppearanceSettings.State> appearanceCursor,
      Cursor<FlavorAppState> flavourAppStateCursor) {
    return new EventsPresenterImpl(eventsProvider,
        settingsProvider,
        appConfigsProvider,
        appearanceCursor,
        flavourAppStateCursor);
  }
}
