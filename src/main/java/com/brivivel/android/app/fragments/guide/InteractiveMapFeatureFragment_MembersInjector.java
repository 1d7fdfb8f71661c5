/*
 * Static setters for the four injected fields of an InteractiveMapFeatureFragment: the config
 * provider, the notifications presenter, the colors cursor and the schedule provider. Each stores
 * the reference as given. onViewCreated reads appConfigsProvider and appColorsCursor, so those two
 * must be set before the view is created.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.yheriatovych.reductor.Cursor;

/**
 * Sets the fields of a InteractiveMapFeatureFragment that the app stage component injects.
 */
public final class InteractiveMapFeatureFragment_MembersInjector {
    /**
     * The private constructor keeps the class to its static setters.
     */
    private InteractiveMapFeatureFragment_MembersInjector() {
    }

    public static void injectAppConfigsProvider(InteractiveMapFeatureFragment instance, AppConfigsProvider appConfigsProvider) {
        instance.appConfigsProvider = appConfigsProvider;
    }

    public static void injectNotificationsPresenter(InteractiveMapFeatureFragment instance, NotificationsPresenter notificationsPresenter) {
        instance.notificationsPresenter = notificationsPresenter;
    }

    /**
     * The fragment reads this cursor's state on every list rebuild, not only once.
     */
    public static void injectAppColorsCursor(InteractiveMapFeatureFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
        instance.appColorsCursor = appColorsCursor;
    }

    public static void injectScheduleProvider(InteractiveMapFeatureFragment instance, ScheduleProvider scheduleProvider) {
        instance.scheduleProvider = scheduleProvider;
    }
}
