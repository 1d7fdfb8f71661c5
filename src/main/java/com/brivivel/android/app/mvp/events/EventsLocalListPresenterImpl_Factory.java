/*
 * Dagger factory for EventsLocalListPresenterImpl, holding providers for the app configs provider,
 * the events provider and the app-state cursor. get() builds a new presenter on each call, while
 * create and newEventsLocalListPresenterImpl build from providers or from ready instances.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsLocalListPresenterImpl_Factory
		implements Factory<EventsLocalListPresenterImpl> {

	/**
	 * The three provider fields follow the presenter constructor's argument order, which
	 * provideInstance keeps when passing values through.
	 */
	public final Provider<AppConfigsProvider> appConfigsProvider;
	public final Provider<EventsProvider> eventsProvider;
	public final Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider;

	/**
	 * Only stores providers; no dependency is resolved until a presenter is requested.
	 */
	public EventsLocalListPresenterImpl_Factory(
			Provider<AppConfigsProvider> appConfigsProvider,
			Provider<EventsProvider> eventsProvider,
			Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {
		this.appConfigsProvider = appConfigsProvider;
		this.eventsProvider = eventsProvider;
		this.flavourAppStateCursorProvider = flavourAppStateCursorProvider;
	}

	/**
	 * No caching: every call returns a separate presenter with its own search subject and checkout
	 * subscription.
	 */
	@Override
	public EventsLocalListPresenterImpl get() {
		return provideInstance(appConfigsProvider, eventsProvider, flavourAppStateCursorProvider);
	}

	public static EventsLocalListPresenterImpl provideInstance(
			Provider<AppConfigsProvider> appConfigsProvider,
			Provider<EventsProvider> eventsProvider,
			Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {
		// Resolves each provider once per build, so each presenter gets whatever instance the
		// providers hand out at that moment.
		return new EventsLocalListPresenterImpl(
				appConfigsProvider.get(), eventsProvider.get(), flavourAppStateCursorProvider.get());
	}

	public static EventsLocalListPresenterImpl_Factory create(
			Provider<AppConfigsProvider> appConfigsProvider,
			Provider<EventsProvider> eventsProvider,
			Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {
		return new EventsLocalListPresenterImpl_Factory(
				appConfigsProvider, eventsProvider, flavourAppStateCursorProvider);
	}

	/**
	 * Skips providers entirely, for callers that already hold the three dependencies.
	 */
	public static EventsLocalListPresenterImpl newEventsLocalListPresenterImpl(
			AppConfigsProvider appConfigsProvider,
			EventsProvider eventsProvider,
			Cursor<FlavorAppState> flavourAppStateCursor) {
		return new EventsLocalListPresenterImpl(
				appConfigsProvider, eventsProvider, flavourAppStateCursor);
	}
}
