/*
 * Dagger factory for EventCardPresenterImpl: it holds one provider per constructor argument and
 * builds a new presenter on every get() by pulling a value from each provider. create builds the
 * factory from providers, while newEventCardPresenterImpl skips providers and takes ready
 * instances. The argument order must match the presenter's constructor: preferences, color cursor,
 * events provider, profile provider, flow utils, keen helper.
 */
package com.brivivel.android.app.mvp.events;

import android.content.SharedPreferences;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventCardPresenterImpl_Factory implements Factory<EventCardPresenterImpl> {
    /**
     * Supplies the preferences that the presenter passes to Utils.eventOpened when an event is
     * opened.
     */
    public final Provider<SharedPreferences> appSharedPreferencesProvider;
    /**
     * Supplies the cursor whose current state gives the card its colors on attach.
     */
    public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;
    public final Provider<EventsProvider> eventsProvider;
    public final Provider<UserProfileProvider> userProfileProvider;
    public final Provider<FlowUtils> flowUtilsProvider;
    public final Provider<KeenHelper> keenHelperProvider;

    /**
     * Only stores the providers; nothing is fetched until get() runs.
     */
    public EventCardPresenterImpl_Factory(Provider<SharedPreferences> appSharedPreferencesProvider,
                                          Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
                                          Provider<EventsProvider> eventsProvider,
                                          Provider<UserProfileProvider> userProfileProvider,
                                          Provider<FlowUtils> flowUtilsProvider,
                                          Provider<KeenHelper> keenHelperProvider) {
        this.appSharedPreferencesProvider = appSharedPreferencesProvider;
        this.appColorsCursorProvider = appColorsCursorProvider;
        this.eventsProvider = eventsProvider;
        this.userProfileProvider = userProfileProvider;
        this.flowUtilsProvider = flowUtilsProvider;
        this.keenHelperProvider = keenHelperProvider;
    }

    /**
     * Returns a fresh presenter on every call with no caching, so each card gets its own
     * joinResponse, autoCheckin flag and pending request.
     */
    @Override
    public EventCardPresenterImpl get() {
        return provideInstance(appSharedPreferencesProvider, appColorsCursorProvider, eventsProvider, userProfileProvider, flowUtilsProvider, keenHelperProvider);
    }

    /**
     * Calls get() on each provider in the constructor's order and passes the results straight
     * through.
     */
    public static EventCardPresenterImpl provideInstance(Provider<SharedPreferences> appSharedPreferencesProvider, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, Provider<EventsProvider> eventsProvider, Provider<UserProfileProvider> userProfileProvider, Provider<FlowUtils> flowUtilsProvider, Provider<KeenHelper> keenHelperProvider) {
        return new EventCardPresenterImpl(appSharedPreferencesProvider.get(), appColorsCursorProvider.get(), eventsProvider.get(), userProfileProvider.get(), flowUtilsProvider.get(), keenHelperProvider.get());
    }

    /**
     * Static entry point equivalent to calling the constructor with the same providers.
     */
    public static EventCardPresenterImpl_Factory create(Provider<SharedPreferences> appSharedPreferencesProvider,
                                                        Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
                                                        Provider<EventsProvider> eventsProvider,
                                                        Provider<UserProfileProvider> userProfileProvider,
                                                        Provider<FlowUtils> flowUtilsProvider,
                                                        Provider<KeenHelper> keenHelperProvider) {
        return new EventCardPresenterImpl_Factory(appSharedPreferencesProvider, appColorsCursorProvider, eventsProvider, userProfileProvider, flowUtilsProvider, keenHelperProvider);
    }

    /**
     * Builds the presenter from already resolved instances, for callers that don't use providers.
     */
    public static EventCardPresenterImpl newEventCardPresenterImpl(SharedPreferences appSharedPreferences, Cursor<AppearanceSettings.Colors> appColorsCursor, EventsProvider eventsProvider, UserProfileProvider userProfileProvider, FlowUtils flowUtils, KeenHelper keenHelper) {
        return new EventCardPresenterImpl(appSharedPreferences, appColorsCursor, eventsProvider, userProfileProvider, flowUtils, keenHelper);
    }
}
