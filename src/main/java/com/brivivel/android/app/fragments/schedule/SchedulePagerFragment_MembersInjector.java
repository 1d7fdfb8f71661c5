/*
 * Static setters that place each injected dependency into the matching public field of a
 * SchedulePagerFragment. Each setter only assigns, and the private constructor keeps the class
 * from being instantiated.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.schedule.SchedulePresenter;
import com.yheriatovych.reductor.Cursor;

/**
 * Sets the fields of a SchedulePagerFragment that the app stage component injects.
 */
public final class SchedulePagerFragment_MembersInjector {
    private SchedulePagerFragment_MembersInjector() {
    }

    public static void injectNotificationsPresenter(SchedulePagerFragment instance, NotificationsPresenter notificationsPresenter) {
        instance.notificationsPresenter = notificationsPresenter;
    }

    public static void injectAppColorsCursor(SchedulePagerFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
        instance.appColorsCursor = appColorsCursor;
    }

    /**
     * onCreate calls presenter, so this setter has to run before onCreate; any presenter already
     * in the field is overwritten.
     */
    public static void injectPresenter(SchedulePagerFragment instance, SchedulePresenter presenter) {
        instance.presenter = presenter;
    }
}
