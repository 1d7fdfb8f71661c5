package com.brivivel.android.app.mvp.navigation;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;

import javax.inject.Inject;

/**
 * Presenter of the events part of the navigation drawer. It holds what the graph gives it; the
 * behaviour comes with the navigation drawer job.
 */
public class MenuNavigationEventsPresenterImpl {

    public final AppConfigsProvider appConfigsProvider;

    @Inject
    @AppId
    public String appId;

    /**
     * The app-wide preferences, shared by all events.
     */
    @Inject
    public SharedPreferences globalPreferences;

    @Inject
    public EventsProvider eventsProvider;

    public MenuNavigationEventsPresenterImpl(AppConfigsProvider appConfigsProvider) {
        this.appConfigsProvider = appConfigsProvider;
    }
}
