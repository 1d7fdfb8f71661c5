/*
 * Bridges reminder features to the store: per-session reminder reads come from the reminders state
 * cursor, while writes are dispatched as RemindersActions or SchedulesActions. Refreshing alarms
 * reads the briefcases state for its input, so it uses whatever that state holds at call time.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.RemindersActions
import com.brivivel.android.app.data.reductor.RemindersState
import com.brivivel.android.app.data.reductor.SchedulesActions
import com.brivivel.android.app.data.reductor.meta.Briefcases
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.utils.Reminder
import com.brivivel.android.app.utils.rx.RxUtils
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.Dispatcher
import rx.Observable

class RemindersProvider(private val dispatcher: Dispatcher,
                        private val remindersStateCursor: Cursor<RemindersState>,
                        private val briefcasesStateCursor: Cursor<Briefcases.State>) {

    /**
     * Maps each emitted reminders state through SessionReminderSelector for this session, and no
     * distinctUntilChanged is applied here, so equal reminders can be emitted repeatedly.
     */
    fun getReminderUpdates(sessionId: String): Observable<Reminder> {
        return RxUtils.asObservable(remindersStateCursor)
                .map(SessionReminderSelector(sessionId))
    }

    fun setReminder(session: Session, reminder: Reminder) {
        dispatcher.dispatch(Actions.from(RemindersActions::class.java)
                .setSessionReminder(session.settings().featureId(), session.id(), reminder))
    }

    fun refreshReminders() {
        dispatcher.dispatch(Actions.from(RemindersActions::class.java)
                .refreshAlarms(briefcasesStateCursor.state.briefcases()))
    }

    fun setRegisteredSessionsReminder(scheduleId: String, reminder: Reminder) {
        dispatcher.dispatch(Actions.from(SchedulesActions::class.java)
                .updateDefaultReminder(scheduleId, reminder))
        // Dispatches two actions in order: the schedule's default reminder is updated first, then
        // the reminders for its registered sessions are set to the same value.
        dispatcher.dispatch(Actions.from(RemindersActions::class.java)
                .setRegisteredSessionsReminders(scheduleId, reminder))
    }
}
