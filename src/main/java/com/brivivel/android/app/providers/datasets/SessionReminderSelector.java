package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.ReminderInfo;
import com.brivivel.android.app.data.reductor.RemindersState;
import com.brivivel.android.app.utils.Reminder;

import rx.functions.Func1;

/**
 * Picks one session's reminder from the reminders state. A session with no stored reminder gives
 * Reminder.NONE.
 */
public class SessionReminderSelector implements Func1<RemindersState, Reminder> {

    public final String sessionId;

    public SessionReminderSelector(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public Reminder call(RemindersState state) {
        ReminderInfo info = state.getRemindersMap().get(sessionId);
        return info == null ? Reminder.NONE : info.getReminder();
    }
}
