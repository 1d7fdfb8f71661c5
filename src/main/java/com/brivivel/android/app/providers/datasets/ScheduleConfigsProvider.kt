/*
 * Wraps two Reductor cursors and a dispatcher so screens can read schedule and ticket-registration
 * state, change it by dispatching actions, and observe it as RxJava streams. Every read goes to
 * the cursor's state at the moment of the call. Write methods only dispatch actions and return
 * nothing, so their effect appears through the reads and selector observables. Completing a
 * registration ties these together: it dispatches an action, then watches the registration status
 * for an error that carries that action's id.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.ScheduleConfig
import com.brivivel.android.app.data.reductor.ScheduleMode
import com.brivivel.android.app.data.reductor.SchedulesActions
import com.brivivel.android.app.data.reductor.SchedulesModificationAction
import com.brivivel.android.app.data.reductor.SchedulesState
import com.brivivel.android.app.data.reductor.TicketRegistration
import com.brivivel.android.app.data.reductor.TicketRegistrationAction
import com.brivivel.android.app.data.reductor.findConfig
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.model.registration.Registration
import com.brivivel.android.app.model.registration.RegistrationTicket
import com.brivivel.android.app.mvp.schedule.RegistrationSession
import com.brivivel.android.app.utils.rx.RxUtils
import com.brivivel.android.app.utils.rx.mapNotNull
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.Dispatcher

import rx.Observable

class ScheduleConfigsProvider(
        @JvmField val dispatcher: Dispatcher,
        @JvmField val schedulesStateCursor: Cursor<SchedulesState>,
        @JvmField val ticketRegistrationCursor: Cursor<TicketRegistration>)
{
    // info

    private val state
        get() = schedulesStateCursor.state

    /**
     * Read through state on each access, so callers get the configs as of the moment of the call.
     */
    private val scheduleConfigs: Map<String, ScheduleConfig>
        get() = state.configs

    fun getConfig(scheduleId: String): ScheduleConfig? = scheduleConfigs[scheduleId]

    fun getConfigs(): Collection<ScheduleConfig> = state.configs.values

    fun getRegisteredMembers(): Map<String, Int> = state.sessionsRegisteredMembers

    fun getViewPosition(scheduleId: String) = state.viewPositions[scheduleId]

    /**
     * Takes the registration of whichever config the map yields first. Returns null when there are
     * no configs or when that first config has no registration.
     */
    fun firstRegistration(): Registration? {
        return scheduleConfigs
                .values
                .firstOrNull()
                ?.registration
    }

    // call actions

    fun selectMode(scheduleId: String, mode: ScheduleMode) {
        dispatcher.dispatch(Actions.from(SchedulesActions::class.java).selectMode(scheduleId, mode))
    }

    fun saveSelectedDay(scheduleId: String, dayID: String) {
        dispatcher.dispatch(Actions.from(SchedulesActions::class.java).saveSelectedDay(scheduleId, dayID))
    }

    fun saveViewPosition(scheduleId: String, dayID: String, position: Int, offset: Int) {
        dispatcher.dispatch(Actions.from(SchedulesActions::class.java).saveViewPosition(scheduleId, dayID, position, offset))
    }

    fun hideNoModificationNotification(scheduleId: String) {
        dispatcher.dispatch(Actions.from(SchedulesActions::class.java).hideNoModification(scheduleId))
    }

    fun hideNoTicketNotification(scheduleId: String) {
        dispatcher.dispatch(Actions.from(SchedulesActions::class.java).hideNoTicketNotification(scheduleId))
    }

    fun reloadSessionsStats() {
        // Uses the event id from firstRegistration. If it yields no id, nothing is dispatched and
        // the stats are not reloaded.
        firstRegistration()?.registrationEventId?.also {
            dispatcher.dispatch(SchedulesModificationAction.UpdateSessionsStats(it))
        }
    }

    fun selectTicket(ticket: RegistrationTicket) {
        dispatcher.dispatch(Actions.from(SchedulesActions::class.java).selectTicket(ticket.id))
    }

    fun addSessionToRegistration(session: RegistrationSession,
                                 ticketId: String,
                                 overlappedSessions: List<Session>)
    {
        // The overlapped sessions are passed along unchanged in the action. This method does no
        // overlap check of its own.
        dispatcher.dispatch(TicketRegistrationAction.AddSession(session, ticketId, overlappedSessions))
    }

    fun removeSessionFromRegistration(session: RegistrationSession, ticketId: String) {
        dispatcher.dispatch(TicketRegistrationAction.RemoveSession(session, ticketId))
    }

    // selectors

    fun registeredMembersCountUpdates(): Observable<Map<String, Int>> = RxUtils.asObservable(schedulesStateCursor)
            .map { it.sessionsRegisteredMembers }
            .distinctUntilChanged()

    /**
     * Unlike the member-count stream, this has no distinctUntilChanged, so it emits on every state
     * change even when the status repeats.
     */
    fun statusUpdates(): Observable<SchedulesState.Status> = RxUtils.asObservable(schedulesStateCursor)
            .map { it.status }

    fun isConfirmOverlapNeeded(): Boolean = state.needConfirmOverlap

    /**
     * Sets the flag that isConfirmOverlapNeeded reads. It does this through an action rather than
     * by writing state directly.
     */
    fun needConfirmOverlap(flag: Boolean) {
        dispatcher.dispatch(Actions.from(SchedulesActions::class.java).needConfirmOverlap(flag))
    }

    /**
     * Emits null for any state in which findConfig finds no config for this id. Equal configs can
     * be emitted repeatedly because nothing filters them.
     */
    fun scheduleConfigUpdates(scheduleId: String): Observable<ScheduleConfig?> = RxUtils.asObservable(schedulesStateCursor)
            .map { state -> state.findConfig(scheduleId) }

    fun scheduleConfigUpdates(): Observable<Collection<ScheduleConfig>> = RxUtils.asObservable(schedulesStateCursor)
            .map { state -> state.configs.values }

    // registration

    fun startRegistration(ticket: RegistrationTicket): String {
        // The returned id can be passed as ticketID to findRegisteringTicket and
        // registeringTicketUpdates.
        dispatcher.dispatch(TicketRegistrationAction.StartRegistration(ticket))
        return ticket.id
    }

    fun findRegisteringTicket(ticketID: String): RegistrationTicket?
            = ticketRegistrationCursor.state.registeringTickets[ticketID]

    /**
     * mapNotNull drops states in which the ticket is absent, and distinctUntilChanged suppresses
     * repeats. Subscribers therefore see only changes to a ticket that is present.
     */
    fun registeringTicketUpdates(ticketID: String): Observable<RegistrationTicket> {
        return RxUtils.asObservable(ticketRegistrationCursor)
                .map { ticketRegistration -> ticketRegistration.registeringTickets[ticketID] }
                .mapNotNull { it }
                .distinctUntilChanged()
    }

    private fun registrationStatusUpdates(): Observable<TicketRegistration.Status> {
        return RxUtils.asObservable(ticketRegistrationCursor)
                .map { it.status }
    }

    fun completeRegistration(ticketId: String): Observable<TicketRegistration.Status.Error> {
        // The action is kept in a local so that its id can be compared with failedActionId below.
        val registration = TicketRegistrationAction.CompleteRegistration(ticketId)
        dispatcher.dispatch(registration)
        // Emits at most one Error: the first one whose failedActionId matches this action.
        // Statuses that are not errors, and errors from other actions, are skipped.
        return registrationStatusUpdates()
                .mapNotNull { status -> (status as? TicketRegistration.Status.Error) }
                .filter { error -> error.failedActionId == registration.id }
                .take(1)
    }
}
