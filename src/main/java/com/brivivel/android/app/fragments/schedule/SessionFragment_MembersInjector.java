/*
 * Sets the injected fields of a SessionFragment: its reminder controller, its
 * recommended-sessions, registration, session-modification and ticket-modification presenters, the
 * app colors cursor and the schedule provider. Each static method writes one field on the given
 * instance and touches no other state, so the calls may come in any order. Writing the fields
 * directly needs them to be non-private and this class to sit in the fragment's package.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.schedule.RecommendedSessionListPesenter;
import com.brivivel.android.app.mvp.schedule.RegistrationSessionPresenter;
import com.brivivel.android.app.mvp.schedule.SessionRegistrationModificationPresenter;
import com.brivivel.android.app.mvp.schedule.TicketRegistrationModificationPresenter;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.yheriatovych.reductor.Cursor;

/**
 * Sets the fields of a SessionFragment that the app stage component injects.
 */
public final class SessionFragment_MembersInjector {
    /**
     * Only static methods are used, so the class is never instantiated.
     */
    private SessionFragment_MembersInjector() {
    }

    public static void injectReminderController(SessionFragment instance, SessionReminderController reminderController) {
        instance.reminderController = reminderController;
    }

    public static void injectRecommendedSessionsPresenter(SessionFragment instance, RecommendedSessionListPesenter recommendedSessionsPresenter) {
        instance.recommendedSessionsPresenter = recommendedSessionsPresenter;
    }

    public static void injectRegistrationSessionPresenter(SessionFragment instance, RegistrationSessionPresenter registrationSessionPresenter) {
        instance.registrationSessionPresenter = registrationSessionPresenter;
    }

    public static void injectModificationPresenter(SessionFragment instance, SessionRegistrationModificationPresenter modificationPresenter) {
        instance.modificationPresenter = modificationPresenter;
    }

    public static void injectTicketRegistrationModificationPresenter(SessionFragment instance, TicketRegistrationModificationPresenter ticketRegistrationModificationPresenter) {
        instance.ticketRegistrationModificationPresenter = ticketRegistrationModificationPresenter;
    }

    /**
     * Stores the cursor itself; the fragment reads the current colors through it when it needs
     * them.
     */
    public static void injectColorsCursor(SessionFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
        instance.colorsCursor = colorsCursor;
    }

    public static void injectScheduleProvider(SessionFragment instance, ScheduleProvider scheduleProvider) {
        instance.scheduleProvider = scheduleProvider;
    }
}
