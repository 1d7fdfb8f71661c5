/*
 * Static setters, one for each injected field of EventCardFragment, each assigning the value
 * directly with no checks.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.mvp.events.EventCardPresenter;

/**
 * Sets the fields of a EventCardFragment that the app stage component injects.
 */
public final class EventCardFragment_MembersInjector {
    private EventCardFragment_MembersInjector() {
    }

    /**
     * appId and currentEventId are both plain Strings, so callers must pass each one to its own
     * setter.
     */
    public static void injectAppId(EventCardFragment instance, String appId) {
        instance.appId = appId;
    }

    public static void injectCurrentEventId(EventCardFragment instance, String currentEventId) {
        instance.currentEventId = currentEventId;
    }

    public static void injectKeenHelper(EventCardFragment instance, KeenHelper keenHelper) {
        instance.keenHelper = keenHelper;
    }

    public static void injectEventCardPresenter(EventCardFragment instance, EventCardPresenter eventCardPresenter) {
        instance.eventCardPresenter = eventCardPresenter;
    }
}
