/*
 * Defines three epics that turn schedule modification actions into ticket updates, reminders and
 * usage stats. Register and unregister rebuild the ticket's optional-session list from the store,
 * send it with the RPC API, and on completion dispatch a reminder briefcase directly. They then
 * emit a success action, an UpdateSessionsStats request and an alarm update action. That
 * UpdateSessionsStats feeds the third epic, which fetches per-session usage counts. Each epic uses
 * switchMap, so a newer action of the same type drops the pending work of the previous one.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.dagger.annotations.AppId
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId
import com.brivivel.android.app.data.reductor.meta.Briefcases
import com.brivivel.android.app.data.reductor.meta.KotlinAction
import com.brivivel.android.app.providers.retroapi.RpcApi
import com.brivivel.android.app.utils.Reminder
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.Dispatcher
import rx.Observable
import rx.functions.Action0

class SchedulesModificationEpics {

    /**
     * Action creator built by reductor from the RemindersActions interface; both session epics use
     * it to build their alarm update action.
     */
    val remindersActions: RemindersActions = Actions.from(RemindersActions::class.java)

    fun addSessionToTicket(dispatcher: Dispatcher, rpcApi: RpcApi, @AppId appId: String,
                           @BriefcaseEventId eventId: String): AppStageEpic =
            KotlinAction.createAppStageEpic<SchedulesModificationAction.RegisterSession> { actions, store ->
                actions.switchMap { action ->
                    val (scheduleID, session, registrationEventID, ticket, overlappedSessions) = action
                    // Without an access token no request is sent and nothing is emitted, not even
                    // a failure action.
                    val accessToken = ticket.accessToken ?: return@switchMap Observable.empty<Any>()

                    // the new session replaces the sessions it overlaps with
                    val newSessions = store.getTicketOptionalSessions(ticket.id).toMutableList()
                    // Adding before removing means the session itself is dropped if its id is also
                    // among the overlapped ones. Example: stored [a, b], session c overlapping b
                    // gives [a, c].
                    newSessions.add(session.id())
                    newSessions.removeAll(overlappedSessions.map { item -> item.id() })

                    // The reminder comes from the schedule's default config and is used for both
                    // the briefcase and the alarm.
                    val reminder = store.state.schedules().findConfig(scheduleID).defaultReminder
                    rpcApi.modifySessionsForTicket(registrationEventID, ticket.id, accessToken, newSessions)
                            .doOnCompleted(Action0 {
                                // Runs only when the request completes without error, before the
                                // actions below are emitted.
                                dispatcher.dispatch(Briefcases.actionCreator.add(session.createReminderBriefcase(eventId, reminder)))
                            })
                            .andThen(Observable.defer {
                                // Deferred so the alarm action is built only after the request has
                                // completed.
                                val updateAlarms = remindersActions.updateAlarms(listOf(session.createReminderInfo(appId, eventId, reminder)))
                                Observable.just<Any>(
                                        SchedulesModificationAction.OnRegisterSessionSuccess(scheduleID, session, registrationEventID, ticket, overlappedSessions),
                                        SchedulesModificationAction.UpdateSessionsStats(registrationEventID),
                                        updateAlarms)
                            })
                            .onErrorReturn {
                                // Any error becomes a failure action carrying the original action
                                // id, and the inner stream ends normally, so the epic keeps
                                // handling later actions.
                                SchedulesModificationAction.OnRegisterSessionFailed(action.id, scheduleID, session, registrationEventID, ticket, overlappedSessions)
                            }
                }
            }

    fun removeSessionFromTicket(dispatcher: Dispatcher, rpcApi: RpcApi, @AppId appId: String,
                                @BriefcaseEventId eventId: String): AppStageEpic =
            KotlinAction.createAppStageEpic<SchedulesModificationAction.UnregisterSession> { actions, store ->
                actions.switchMap { action ->
                    val (scheduleID, session, registrationEventID, ticket) = action
                    val accessToken = ticket.accessToken ?: return@switchMap Observable.empty<Any>()

                    val newSessions = store.getTicketOptionalSessions(ticket.id).toMutableList()
                    // remove drops only the first matching id. If the session is not in the list,
                    // the unchanged list is still sent.
                    newSessions.remove(session.id())

                    rpcApi.modifySessionsForTicket(registrationEventID, ticket.id, accessToken, newSessions)
                            .doOnCompleted(Action0 {
                                // HIDDEN replaces the schedule's default reminder, because the
                                // session is no longer registered.
                                dispatcher.dispatch(Briefcases.actionCreator.add(session.createReminderBriefcase(eventId, Reminder.HIDDEN)))
                            })
                            .andThen(Observable.defer {
                                val updateAlarms = remindersActions.updateAlarms(listOf(session.createReminderInfo(appId, eventId, Reminder.HIDDEN)))
                                Observable.just<Any>(
                                        SchedulesModificationAction.OnUnregisterSessionSuccess(scheduleID, session, registrationEventID, ticket),
                                        SchedulesModificationAction.UpdateSessionsStats(registrationEventID),
                                        updateAlarms)
                            })
                            .onErrorReturn {
                                SchedulesModificationAction.OnUnregisterSessionFailed(action.id, scheduleID, session, registrationEventID, ticket)
                            }
                }
            }

    /**
     * Fetch errors are swallowed with an empty stream, so a failed refresh emits no action.
     */
    fun fetchUsedSessionStats(rpcApi: RpcApi): AppStageEpic =
            KotlinAction.createAppStageEpic<SchedulesModificationAction.UpdateSessionsStats> { actions, _ ->
                actions.switchMap { stats ->
                    rpcApi.fetchUsedSessionsStats(stats.registrationEventID)
                            .flatMapObservable { response ->
                                val used = response.sessions.associateBy({ info -> info.sessionId }, { info -> info.used })
                                // Maps session id to its used count. If a session id repeats, the
                                // last entry wins: [(s1, 3), (s1, 5)] gives {s1: 5}.
                                Observable.just(SchedulesModificationAction.OnUpdateSessionsStatsSuccess(used))
                            }
                            .onErrorResumeNext { Observable.empty() }
                }
            }

}
