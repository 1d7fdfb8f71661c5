/*
 * Writes the host fragment's three injected dependencies: its presenter, the notifications
 * presenter and the app colours cursor. Each static method assigns one public field, storing the
 * value as given with no checks. The private constructor keeps the class a holder of static
 * methods only.
 */
package com.brivivel.android.app.fragments.attendees;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.yheriatovych.reductor.Cursor;

/**
 * Sets the fields of a AttendeesHostFragment that the app stage component injects.
 */
public final class AttendeesHostFragment_MembersInjector {
    private AttendeesHostFragment_MembersInjector() {
    }

    public static void injectPresenter(AttendeesHostFragment instance, AttendeeHostPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectNotificationsPresenter(AttendeesHostFragment instance, NotificationsPresenter notificationsPresenter) {
        instance.notificationsPresenter = notificationsPresenter;
    }

    public static void injectAppColors(AttendeesHostFragment instance, Cursor<AppearanceSettings.Colors> appColors) {
        instance.appColors = appColors;
    }
}
