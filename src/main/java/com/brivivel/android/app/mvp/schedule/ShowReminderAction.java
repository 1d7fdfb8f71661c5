/*
 * Binds one Reminder into an Action1, so onShowReminder can be invoked later on any
 * RegistrationSessionPresenter.View passed to call.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.utils.Reminder;

import rx.functions.Action1;

/**
 * Passes the session's reminder to the view.
 */
public class ShowReminderAction implements Action1<RegistrationSessionPresenter.View> {

    public final Reminder reminder;

    public ShowReminderAction(Reminder reminder) {
        this.reminder = reminder;
    }

    @Override
    public void call(RegistrationSessionPresenter.View view) {
        view.onShowReminder(reminder);
    }
}
