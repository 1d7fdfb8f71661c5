/*
 * A session's registration panel and its presenter talk through this contract. attachView takes
 * the session and registering ticket ids. ShowRegistrationAction and ShowReminderAction wrap
 * onShowRegistration and onShowReminder as Action1 objects for this View.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.utils.Reminder;

public interface RegistrationSessionPresenter extends Presenter<RegistrationSessionPresenter.View> {

    interface View {
        void onRegistrationEnabled(boolean enabled);
        void onShowRegistration(RegistrationSession session, RegistrationTicket ticket, boolean showHeader);
        void onShowReminder(Reminder reminder);
    }

    void attachView(View view, String sessionId, String registeringTicketID);

    void updateReminder(Reminder reminder, boolean isRegistered);
}
