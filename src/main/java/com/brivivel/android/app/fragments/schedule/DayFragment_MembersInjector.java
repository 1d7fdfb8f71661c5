/*
 * Static setters that each write one injected dependency straight into the matching field of a
 * DayFragment. Each setter only assigns, so a field keeps its old value until a caller runs the
 * setter for it. The private constructor means the class is never instantiated and is only used
 * through these methods.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.mvp.schedule.ScheduleDayPresenterImpl;
import com.brivivel.android.app.mvp.schedule.SessionRegistrationModificationPresenter;
import com.brivivel.android.app.widget.controller.SessionReminderController;

/**
 * Sets the fields of a DayFragment that the app stage component injects.
 */
public final class DayFragment_MembersInjector {
    private DayFragment_MembersInjector() {
    }

    /**
     * Assigns with no null check, so a null argument is stored as it is.
     */
    public static void injectMSessionReminderController(DayFragment instance, SessionReminderController mSessionReminderController) {
        instance.mSessionReminderController = mSessionReminderController;
    }

    public static void injectMKeenHelper(DayFragment instance, KeenHelper mKeenHelper) {
        instance.mKeenHelper = mKeenHelper;
    }

    public static void injectPresenter(DayFragment instance, ScheduleDayPresenterImpl presenter) {
        instance.presenter = presenter;
    }

    public static void injectModificationPresenter(DayFragment instance, SessionRegistrationModificationPresenter modificationPresenter) {
        instance.modificationPresenter = modificationPresenter;
    }
}
