/*
 * Each epic filters the action stream for one action type. Reminder choices for one session or for
 * all registered sessions, REFRESH_ALARMS with a briefcase list, and a config update that reloads
 * briefcases from the Persister all end by emitting remindersActions.updateAlarms with
 * ReminderInfo items. Once that action is reduced, the updateAlarms epic walks remindersMap and
 * sets or cancels one AlarmManager alarm per entry. onClear cancels them all before emitting
 * clearAlarms. Sessions are always looked up in the schedule features of the current app config.
 */
package com.brivivel.android.app.data.reductor

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.brivivel.android.app.dagger.annotations.AppId
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId
import com.brivivel.android.app.data.reductor.meta.Briefcases
import com.brivivel.android.app.model.briefcase.Briefcase
import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase
import com.brivivel.android.app.model.config.scheduleFeatures
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.persistance.Persister
import com.brivivel.android.app.persistance.StorageKeys
import com.brivivel.android.app.utils.Reminder
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.Dispatcher
import com.yheriatovych.reductor.observable.Epics
import rx.Observable

/**
 * Builds the reminder epics: they turn reminder choices into ScheduleBriefcase entries and
 * ReminderInfo updates (RemindersActions.updateAlarms), and keep the AlarmManager alarms in step
 * with the reminders state.
 */
class RemindersEpics {

    /**
     * Reductor's Actions.from returns an implementation of RemindersActions whose methods build
     * Action values; the epics emit these rather than dispatching them.
     */
    val remindersActions: RemindersActions = Actions.from(RemindersActions::class.java)

    /**
     * SET_SESSION_REMINDER: stores the session's reminder as a briefcase and updates its alarm.
     * A session the stage's config does not hold is ignored.
     */
    fun setSessionReminder(dispatcher: Dispatcher, @AppId appId: String,
                           @BriefcaseEventId eventId: String): AppStageEpic =
            AppStageEpic { actions, store ->
                actions.filter(Epics.ofType(RemindersActions.SET_SESSION_REMINDER))
                        .concatMap { action ->
                            val scheduleId = action.values[0] as String
                            // Values are read by position: schedule id, session id, then reminder.
                            // Whatever creates SET_SESSION_REMINDER must keep this order.
                            val sessionId = action.values[1] as String
                            val reminder = action.values[2] as Reminder
                            // Only the named schedule's features are searched. If no session
                            // matches, the empty Observable ends this action with no briefcase and
                            // no alarm.
                            val session = store.findSession(scheduleId, sessionId)
                                    ?: return@concatMap Observable.empty<Any>()
                            // The briefcase add is dispatched before updateAlarms is emitted, so
                            // it goes to the store first.
                            dispatcher.dispatch(Briefcases.actionCreator.add(session.createReminderBriefcase(eventId, reminder)))
                            // This is a one-item list; how it merges with the other entries of
                            // remindersMap is up to the reducer's updateAlarms.
                            Observable.just<Any>(remindersActions.updateAlarms(listOf(session.createReminderInfo(appId, eventId, reminder))))
                        }
            }

    /**
     * SET_REGISTERED_SESSIONS_REMINDER: gives every session registered on one of the schedule's
     * tickets the reminder, as briefcases and alarms.
     */
    fun setRegisteredSessionsReminders(dispatcher: Dispatcher, @AppId appId: String,
                                       @BriefcaseEventId eventId: String): AppStageEpic =
            AppStageEpic { actions, store ->
                actions.filter(Epics.ofType(RemindersActions.SET_REGISTERED_SESSIONS_REMINDER))
                        .concatMap { action ->
                            val scheduleId = action.values[0] as String
                            val reminder = action.values[1] as Reminder
                            // A schedule with no registration gives null here, and the action is
                            // dropped.
                            val registration = store.state.schedules().findConfig(scheduleId).registration
                                    ?: return@concatMap Observable.empty<Any>()
                            // A session counts as registered if any ticket lists it as included or
                            // optional. For example, tickets [a, b] and [b, c] give the set {a, b,
                            // c}.
                            val registeredIds = registration.tickets
                                    .flatMap { it.includedSessions + it.optionalSessions }
                                    .toSet()
                            // Ids with no session in this schedule of the current config drop out
                            // here.
                            val sessions = store.scheduleSessions(scheduleId)
                                    .filter { registeredIds.contains(it.id()) }
                                    .toList()
                            if (sessions.isEmpty()) {
                                return@concatMap Observable.empty<Any>()
                            }
                            sessions.forEach {
                                dispatcher.dispatch(Briefcases.actionCreator.add(it.createReminderBriefcase(eventId, reminder)))
                            }
                            // All sessions go into one updateAlarms, so the alarm pass runs once
                            // for the batch, after one briefcase per session has been dispatched.
                            Observable.just<Any>(remindersActions.updateAlarms(
                                    sessions.map { it.createReminderInfo(appId, eventId, reminder) }))
                        }
            }

    /**
     * REFRESH_ALARMS: rebuilds the alarms of this event from its schedule briefcases, with the
     * session times of the current config.
     */
    fun onBriefcasesUpdated(@AppId appId: String, @BriefcaseEventId eventId: String): AppStageEpic =
            AppStageEpic { actions, store ->
                actions.filter(Epics.ofType(RemindersActions.REFRESH_ALARMS))
                        .concatMap { action ->
                            @Suppress("UNCHECKED_CAST")
                            val briefcases = action.values[0] as List<Briefcase<*>>
                            // The cast is unchecked; reminderUpdates keeps only ScheduleBriefcase
                            // elements, so other briefcase kinds are ignored.
                            reminderUpdates(store, briefcases, appId, eventId)
                        }
            }

    /**
     * APP_CONFIG_UPDATED: session times may have moved, so the alarms are rebuilt from the stored
     * briefcases.
     */
    fun onConfigUpdated(dispatcher: Dispatcher, @AppId appId: String, @BriefcaseEventId eventId: String,
                        persister: Persister): AppStageEpic =
            AppStageEpic { actions, store ->
                actions.filter(Epics.ofType(AppConfigs.ConfigActions.UPDATED))
                        .concatMap {
                            // A null load becomes an empty list, which makes reminderUpdates emit
                            // nothing.
                            val briefcases: List<Briefcase<*>> = persister.load(StorageKeys.BRIEFCASES)
                                    ?.map { it as Briefcase<*> } ?: emptyList()
                            reminderUpdates(store, briefcases, appId, eventId)
                        }
            }

    /**
     * UPDATE_ALARMS (after the reducer applied it): sets an alarm for every reminder of the state
     * that is still ahead, cancels the others. Emits nothing.
     */
    fun updateAlarms(context: Context): AppStageEpic =
            AppStageEpic { actions, store ->
                actions.filter(Epics.ofType(RemindersActions.UPDATE_ALARMS))
                        .concatMap {
                            val now = System.currentTimeMillis()
                            // Every entry of the map is checked, not only those in the action, so
                            // past alarms elsewhere are cancelled too.
                            store.state.reminders().remindersMap.values.forEach { info ->
                                if (info.reminder == Reminder.NONE || info.reminder == Reminder.HIDDEN || info.alarmTime <= now) {
                                    // NONE and HIDDEN carry no alarm, and a time at or before now
                                    // is past. For example, an alarmTime equal to now is
                                    // cancelled, while now + 1 is set.
                                    cancelAlarm(context, info)
                                } else {
                                    setAlarm(context, info)
                                }
                            }
                            // This epic emits no action, so it cannot start another round; its
                            // work is the AlarmManager side effect.
                            Observable.empty<Any>()
                        }
            }

    /**
     * META_ACTION_CLEAR: cancels every alarm of the state and clears it.
     */
    fun onClear(context: Context): AppStageEpic =
            AppStageEpic { actions, store ->
                actions.filter(Epics.ofType("META_ACTION_CLEAR"))
                        .concatMap {
                            // remindersMap is read before the emitted clearAlarms action is
                            // reduced, while it still lists the alarms to cancel.
                            store.state.reminders().remindersMap.values.forEach { cancelAlarm(context, it) }
                            Observable.just<Any>(remindersActions.clearAlarms())
                        }
            }

    /**
     * Only ScheduleBriefcase items of this eventId whose target session exists in the current
     * config produce a ReminderInfo. For example, three briefcases, one from another event and one
     * for a session gone from the config, give one update.
     */
    private fun reminderUpdates(store: Cursor<AppStageState>, briefcases: List<Briefcase<*>>,
                                appId: String, eventId: String): Observable<Any> {
        // Sessions of all schedule features are indexed by id, and associateBy keeps the last
        // session when an id repeats.
        val sessions = scheduleFeatures(store)
                .flatMap { feature -> feature.days().flatMap { it.sessions() } }
                .associateBy { it.id() }
        val updates = briefcases
                .filterIsInstance<ScheduleBriefcase>()
                .filter { it.event() == eventId }
                .mapNotNull { briefcase ->
                    sessions[briefcase.targetId()]?.createReminderInfo(appId, eventId, briefcase.toReminder())
                }
        return if (updates.isEmpty()) Observable.empty() else Observable.just<Any>(remindersActions.updateAlarms(updates))
    }

    /**
     * Disabled gives NONE, and enabled with 0 minutes gives HIDDEN. Otherwise the first other
     * Reminder with the same minutes wins, and a minute count that no value has falls back to
     * NONE.
     */
    private fun ScheduleBriefcase.toReminder(): Reminder {
        val attrs = attrs()
        return when {
            !attrs.enabled() -> Reminder.NONE
            attrs.minutes() == 0L -> Reminder.HIDDEN
            else -> Reminder.values().firstOrNull { it != Reminder.NONE && it != Reminder.HIDDEN && it.minutes == attrs.minutes() }
                    ?: Reminder.NONE
        }
    }

    /**
     * With no app config or no data the list is empty, so every session lookup finds nothing.
     */
    private fun scheduleFeatures(store: Cursor<AppStageState>) =
            store.state.configs().appConfig()?.data()?.scheduleFeatures() ?: emptyList()

    private fun Cursor<AppStageState>.scheduleSessions(scheduleId: String): Sequence<Session> =
            scheduleFeatures(this).asSequence()
                    .filter { it.id() == scheduleId }
                    .flatMap { feature -> feature.days().asSequence().flatMap { it.sessions().asSequence() } }

    private fun Cursor<AppStageState>.findSession(scheduleId: String, sessionId: String): Session? =
            scheduleSessions(scheduleId).firstOrNull { it.id() == sessionId }

    private fun setAlarm(context: Context, info: ReminderInfo) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager? ?: return
        alarmManager.set(AlarmManager.RTC_WAKEUP, info.alarmTime, alarmIntent(context, info))
    }

    private fun cancelAlarm(context: Context, info: ReminderInfo) {
        // A null system service ends the call. Cancelling needs a PendingIntent equal to the one
        // that set the alarm, which alarmIntent rebuilds from the same session id.
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager? ?: return
        alarmManager.cancel(alarmIntent(context, info))
    }

    /**
     * One PendingIntent per session (the request code is the session id's hash), so setting a
     * reminder again replaces the session's earlier alarm.
     */
    private fun alarmIntent(context: Context, info: ReminderInfo): PendingIntent {
        // setPackage keeps the broadcast inside this app, and the reminder travels by its enum
        // name.
        val intent = Intent(ACTION_SESSION_REMINDER)
                .setPackage(context.packageName)
                .putExtra(EXTRA_APP_ID, info.appId)
                .putExtra(EXTRA_EVENT_ID, info.eventId)
                .putExtra(EXTRA_SESSION_ID, info.sessionId)
                .putExtra(EXTRA_SESSION_TITLE, info.sessionTitle)
                .putExtra(EXTRA_REMINDER, info.reminder.name)
        // FLAG_UPDATE_CURRENT puts the new extras into a matching PendingIntent, and
        // FLAG_IMMUTABLE stops receivers from changing the intent. Extras don't count for
        // matching, so the request code is what tells sessions apart.
        return PendingIntent.getBroadcast(context, info.sessionId.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Receivers of the reminder broadcast read its data by these action and extra strings, and
     * alarms already set carry the current values.
     */
    companion object {
        const val ACTION_SESSION_REMINDER = "com.brivivel.android.app.action.SESSION_REMINDER"
        const val EXTRA_APP_ID = "appId"
        const val EXTRA_EVENT_ID = "eventId"
        const val EXTRA_SESSION_ID = "sessionId"
        const val EXTRA_SESSION_TITLE = "sessionTitle"
        const val EXTRA_REMINDER = "reminder"
    }
}
