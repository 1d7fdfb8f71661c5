/*
 * Defines the session registration actions as a sealed hierarchy: a request, a success and a
 * failure for registering and for unregistering, plus a stats request and its result.
 * createReducer folds them into SchedulesState. A request only resets status to Idle, and a
 * success applies the change through addSession or removeSession. A failure stores an Error with
 * the failed action's id, and a stats result replaces sessionsRegisteredMembers. The stats request
 * itself leaves the state as it was.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.data.reductor.meta.KotlinAction
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.model.registration.RegistrationTicket
import com.yheriatovych.reductor.Reducer
import kotlin.jvm.JvmStatic

/**
 * Registering a ticket for a session and back, through SchedulesModificationEpics. The schedule's
 * configs change only once the server has accepted the change; a failure sets an error status
 * that names the failed action's id.
 */
sealed class SchedulesModificationAction : KotlinAction() {

    /**
     * overlappedSessions defaults to empty, so a registration without overlaps can omit it. The
     * success and failure types have no default, so the list has to be passed on to them
     * explicitly.
     */
    data class RegisterSession(val scheduleID: String, val session: Session, val registrationEventID: String,
                               val ticket: RegistrationTicket, val overlappedSessions: List<Session> = emptyList())
        : SchedulesModificationAction()

    data class OnRegisterSessionSuccess(val scheduleID: String, val session: Session, val registrationEventID: String,
                                        val ticket: RegistrationTicket, val overlappedSessions: List<Session>)
        : SchedulesModificationAction()

    data class OnRegisterSessionFailed(val failedActionId: String, val scheduleID: String, val session: Session,
                                       val registrationEventID: String, val ticket: RegistrationTicket,
                                       val overlappedSessions: List<Session>)
        : SchedulesModificationAction()

    data class UnregisterSession(val scheduleID: String, val session: Session, val registrationEventID: String,
                                 val ticket: RegistrationTicket)
        : SchedulesModificationAction()

    data class OnUnregisterSessionSuccess(val scheduleID: String, val session: Session, val registrationEventID: String,
                                          val ticket: RegistrationTicket)
        : SchedulesModificationAction()

    data class OnUnregisterSessionFailed(val failedActionId: String, val scheduleID: String, val session: Session,
                                         val registrationEventID: String, val ticket: RegistrationTicket)
        : SchedulesModificationAction()

    /**
     * The reducer ignores this request; the counts arrive only with OnUpdateSessionsStatsSuccess.
     * That action's map replaces the old one wholesale, so a session missing from the new map
     * loses its count.
     */
    data class UpdateSessionsStats(val registrationEventID: String) : SchedulesModificationAction()

    /**
     * Registered members per session id.
     */
    data class OnUpdateSessionsStatsSuccess(val used: Map<String, Int>) : SchedulesModificationAction()

    companion object {

        // JvmStatic makes this callable from Java as a static method on
        // SchedulesModificationAction. The when is the lambda's result, so it must cover every
        // subclass; adding an action type without a branch does not compile.
        @JvmStatic
        fun createReducer(): Reducer<SchedulesState> = KotlinAction.createReducer(SchedulesState()) { state: SchedulesState, action: SchedulesModificationAction ->
            when (action) {
                // A new request clears the error of an earlier one.
                is RegisterSession, is UnregisterSession -> state.copy(status = SchedulesState.Status.Idle)

                is OnRegisterSessionSuccess ->
                    state.addSession(action.scheduleID, action.session, action.ticket, action.overlappedSessions)

                is OnUnregisterSessionSuccess ->
                    state.removeSession(action.scheduleID, action.session, action.ticket)

                is OnRegisterSessionFailed ->
                    state.copy(status = SchedulesState.Status.Error(failedActionId = action.failedActionId))

                is OnUnregisterSessionFailed ->
                    state.copy(status = SchedulesState.Status.Error(failedActionId = action.failedActionId))

                is OnUpdateSessionsStatsSuccess -> state.copy(sessionsRegisteredMembers = action.used)

                is UpdateSessionsStats -> state
            }
        }
    }
}
