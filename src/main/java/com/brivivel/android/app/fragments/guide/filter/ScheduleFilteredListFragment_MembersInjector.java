/*
 * Static setters for the four injected fields of a ScheduleFilteredListFragment: analytics helper,
 * reminder controller, schedule provider and registration presenter. Each is written straight into
 * its public field.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.mvp.schedule.SessionRegistrationModificationPresenter;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.widget.controller.SessionReminderController;

/**
 * Sets the fields of a ScheduleFilteredListFragment that the app stage component injects.
 */
public final class ScheduleFilteredListFragment_MembersInjector {
    /**
     * Private constructor: the class only groups static setters.
     */
    private ScheduleFilteredListFragment_MembersInjector() {
    }

    public static void injectMKeenHelper(ScheduleFilteredListFragment instance, KeenHelper mKeenHelper) {
        instance.mKeenHelper = mKeenHelper;
    }

    public static void injectMSessionReminderController(ScheduleFilteredListFragment instance, SessionReminderController mSessionReminderController) {
        instance.mSessionReminderController = mSessionReminderController;
    }

    /**
     * The provider stored here is the one onStart subscribes to and renderSessions queries.
     */
    public static void injectScheduleProvider(ScheduleFilteredListFragment instance, ScheduleProvider scheduleProvider) {
        instance.scheduleProvider = scheduleProvider;
    }

    public static void injectModificationPresenter(ScheduleFilteredListFragment instance, SessionRegistrationModificationPresenter modificationPresenter) {
        instance.modificationPresenter = modificationPresenter;
    }
}
