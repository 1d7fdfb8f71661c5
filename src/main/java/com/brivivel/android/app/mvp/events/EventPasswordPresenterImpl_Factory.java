/*
 * Dagger factory for EventPasswordPresenterImpl: get() and provideInstance build a new presenter
 * from the events provider each time, and newEventPasswordPresenterImpl does the same from a ready
 * instance.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.providers.datasets.EventsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventPasswordPresenterImpl_Factory
		implements Factory<EventPasswordPresenterImpl> {

	public final Provider<EventsProvider> eventsProvider;

	public EventPasswordPresenterImpl_Factory(
			Provider<EventsProvider> eventsProvider) {
		this.eventsProvider = eventsProvider;
	}

	@Override
	public EventPasswordPresenterImpl get() {
		return provideInstance(eventsProvider);
	}

	public static EventPasswordPresenterImpl provideInstance(
			Provider<EventsProvider> eventsProvider) {
		// The events provider is resolved at build time, not when the factory is created.
		return new EventPasswordPresenterImpl(
				eventsProvider.get());
	}

	public static EventPasswordPresenterImpl_Factory create(
			Provider<EventsProvider> eventsProvider) {
		return new EventPasswordPresenterImpl_Factory(eventsProvider);
	}

	public static EventPasswordPresenterImpl newEventPasswordPresenterImpl(
			EventsProvider eventsProvider) {
		return new EventPasswordPresenterImpl(eventsProvider);
	}
}
