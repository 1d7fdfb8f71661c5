/*
 * Handles a user's request to register for or unregister from a session under a ticket. It
 * resolves the schedule id, registration and ticket, tells the view when modification is disabled,
 * and otherwise either dispatches a register or unregister action at once or asks the view to
 * confirm first. Confirmation prompts carry callback objects that later re-enter
 * modifyRegistrationConfirmed with the same arguments. Before each dispatch it installs a watcher
 * on schedule status updates that reports the first error tied to that action's id. attach must
 * run before any modification, because it creates that watcher.
 */
package com.brivivel.android.app.mvp.schedule

import com.brivivel.android.app.analytics.Logbook
import com.brivivel.android.app.data.reductor.SchedulesModificationAction
import com.brivivel.android.app.data.reductor.SchedulesState
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.model.registration.RegistrationTicket
import com.brivivel.android.app.mvp.BasePresenter
import com.brivivel.android.app.providers.datasets.AppConfigsProvider
import com.brivivel.android.app.providers.datasets.ScheduleConfigsProvider
import com.brivivel.android.app.providers.datasets.ScheduleProvider
import com.brivivel.android.app.providers.datasets.UserProfileProvider
import com.brivivel.android.app.providers.extensions.isModificationDisabled
import com.brivivel.android.app.providers.extensions.timezone
import com.brivivel.android.app.utils.rx.mapNotNull
import com.yheriatovych.reductor.Dispatcher
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.subscriptions.CompositeSubscription
import rx.subscriptions.SerialSubscription

class SessionRegistrationModificationPresenterImpl(val scheduleProvider: ScheduleProvider,
        val scheduleConfigsProvider: ScheduleConfigsProvider,
        val userProfileProvider: UserProfileProvider,
        val appConfigsProvider: AppConfigsProvider,
        val dispatcher: Dispatcher) : BasePresenter<SessionRegistrationModificationPresenter.View>(), SessionRegistrationModificationPresenter {

    /**
     * Holds at most one error watcher: setting a new one unsubscribes the previous one, so only
     * the latest dispatched action's error reaches the view. It is created in attach, so modifying
     * before attach throws.
     */
    private lateinit var errorSubscription: SerialSubscription

    /**
     * When set, this takes precedence over the session's own feature id as the schedule being
     * modified.
     */
    override var scheduleId: String? = null

    override fun attach(view: SessionRegistrationModificationPresenter.View, subscription: CompositeSubscription) {
        // A fresh SerialSubscription is created per attach and added to the view's composite, so
        // it is unsubscribed together with everything else in that composite.
        errorSubscription = SerialSubscription()
        subscription.add(errorSubscription)
    }

    /**
     * Returns silently, without telling the view, if the schedule has no registration or the
     * registration has no event id.
     */
    private fun modifyRegistrationConfirmed(session: RegistrationSession,
            ticket: RegistrationTicket,
            overlappedSessions: List<Session>,
            scheduleId: String) {
        val registration = scheduleProvider.findRegistration(scheduleId)
                ?: return
        val conferenceId = registration.registrationEventId
                ?: return

        // Available sessions get RegisterSession, which also carries the overlapped sessions; any
        // other status builds UnregisterSession.
        val action = when (session.status.isAvailable) {
            true -> SchedulesModificationAction.RegisterSession(
                    scheduleId,
                    session,
                    conferenceId,
                    ticket,
                    overlappedSessions
            )
            false -> SchedulesModificationAction.UnregisterSession(
                    scheduleId,
                    session,
                    conferenceId,
                    ticket)
        }

        // report only the first error caused by this particular action
        with (errorSubscription) {
            set(scheduleConfigsProvider.statusUpdates()
                    .mapNotNull { it as? SchedulesState.Status.Error }
                    .filter(FailedActionFilter(action))
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { error -> getView()?.onModificationError(error.type) })
        }

        // The watcher is already in place here, so an error status for this action that is emitted
        // as soon as it is dispatched can still be caught.
        dispatcher.dispatch(action)
    }

    /**
     * Shared flow for both public entry points. getTicket chooses the ticket only once the
     * schedule id is known. Checks run in order: schedule id, registration, ticket, then the
     * modification window.
     */
    private fun modifyTicketSessionInternal(session: RegistrationSession,
            getTicket: (scheduleId: String) -> RegistrationTicket?) {
        // The presenter's scheduleId wins over the session's feature id; if both are missing, the
        // view is told modification is disabled.
        val scheduleId = this.scheduleId ?: session.settings().featureId() ?: run {
            getView()?.onModificationDisabled(session)
            return
        }

        // A missing registration returns without notifying the view, unlike the checks around it.
        val registration = scheduleProvider.findRegistration(scheduleId)
                ?: return

        val ticket = getTicket(scheduleId)
        // A null ticket and a registration that disables modification for this ticket in the
        // session's timezone both end in onModificationDisabled.
        if (ticket == null || registration.isModificationDisabled(ticket, session.timezone)) {
            getView()?.onModificationDisabled(session)
            return
        }

        // A null flag counts as not registered: the user is first asked to register the ticket,
        // and the callback opens ticket registration instead of modifying the session.
        if (ticket.isRegisteredForSessions != true) {
            getView()?.let { view ->
                view.onShowTicketRegistrationConfirmation(session, ticket, ShowTicketRegistrationCallback(ticket))
            }
        } else {
            // Overlaps are looked up only for AVAILABLE_OVERLAPPED; every other status passes an
            // empty list.
            val overlappedSessions = when (session.status) {
                RegistrationStatus.AVAILABLE_OVERLAPPED -> with(scheduleProvider) { session.getOverlappingSessions(ticket) }
                else -> emptyList()
            }

            // Only plain AVAILABLE is logged. AVAILABLE_OVERLAPPED with overlap confirmation
            // turned off dispatches without logging. Every other status, including sessions being
            // unregistered, goes through the view's confirmation.
            if (session.status == RegistrationStatus.AVAILABLE) {
                Logbook.logRegistrationModify()
                modifyRegistrationConfirmed(session, ticket, overlappedSessions, scheduleId)
            } else if (session.status == RegistrationStatus.AVAILABLE_OVERLAPPED && !scheduleConfigsProvider.isConfirmOverlapNeeded()) {
                modifyRegistrationConfirmed(session, ticket, overlappedSessions, scheduleId)
            } else {
                getView()?.let { view ->
                    view.onShowModificationConfirmation(session, ticket, overlappedSessions,
                            ModifyRegistrationCallback(session, ticket, overlappedSessions, scheduleId))
                }
            }
        }
    }

    /**
     * Uses whichever ticket the schedule provider reports as selected for the resolved schedule
     * id.
     */
    override fun modifyCurrentTicketSession(session: RegistrationSession) {
        modifyTicketSessionInternal(session, { scheduleProvider.getSelectedTicket(it) })
    }

    /**
     * Ignores the resolved schedule id and always uses the ticket passed in.
     */
    override fun modifyTicketSession(session: RegistrationSession, ticket: RegistrationTicket) {
        modifyTicketSessionInternal(session, { _ -> ticket })
    }

    /**
     * Reads the view at invoke time, so nothing happens if the view has detached before the user
     * confirms.
     */
    private inner class ShowTicketRegistrationCallback(private val ticket: RegistrationTicket) : () -> Unit {
        override fun invoke() {
            getView()?.let { view -> view.openTicketRegistration(ticket) }
        }

    }

    /**
     * Captures the arguments, so a later confirmation dispatches exactly the change that was shown
     * to the user.
     */
    private inner class ModifyRegistrationCallback(private val session: RegistrationSession,
            private val ticket: RegistrationTicket,
            private val overlappedSessions: List<Session>,
            private val scheduleId: String) : () -> Unit {
        override fun invoke() {
            modifyRegistrationConfirmed(session, ticket, overlappedSessions, scheduleId)
        }
    }

    /**
     * Keeps only errors whose failedActionId equals the watched action's id, so errors from other
     * actions are ignored.
     */
    private class FailedActionFilter(private val action: SchedulesModificationAction) : Func1<SchedulesState.Status.Error, Boolean> {
        override fun call(error: SchedulesState.Status.Error): Boolean {
           return error.failedActionId == action.id
        }
    }
}
