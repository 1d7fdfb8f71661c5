/*
 * Writes the three field dependencies of MenuNavigationEventsPresenterImpl, one static setter per
 * field; each assigns its value as is, null included, right after construction.
 */
package com.brivivel.android.app.mvp.navigation;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.EventsProvider;

public final class MenuNavigationEventsPresenterImpl_MembersInjector {

    public static void injectAppId(MenuNavigationEventsPresenterImpl instance, String appId) {
        instance.appId = appId;
    }

    public static void injectGlobalPreferences(MenuNavigationEventsPresenterImpl instance,
                                               SharedPreferences globalPreferences) {
        instance.globalPreferences = globalPreferences;
    }

    public static void injectEventsProvider(MenuNavigationEventsPresenterImpl instance,
                                            EventsProvider eventsProvider) {
        // attach subscribes to this provider, so it must be set first.
        instance.eventsProvider = eventsProvider;
    }
}
