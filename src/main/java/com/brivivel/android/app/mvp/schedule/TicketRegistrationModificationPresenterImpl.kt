/*
 * Adds or removes a session on a ticket that is still being registered, by calling the schedule
 * configs provider directly. modifyTicketSession looks up the registering ticket and gathers
 * overlaps for AVAILABLE_OVERLAPPED sessions. It then either applies the change at once or asks
 * the view to confirm, passing a callback that applies it later. attach sets nothing up.
 */
package com.brivivel.android.app.mvp.schedule

import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.mvp.BasePresenter
import com.brivivel.android.app.providers.datasets.ScheduleConfigsProvider
import com.brivivel.android.app.providers.datasets.ScheduleProvider
import org.threeten.bp.ZoneId
import rx.subscriptions.CompositeSubscription

class TicketRegistrationModificationPresenterImpl(val scheduleProvider: ScheduleProvider,
        val scheduleConfigsProvider: ScheduleConfigsProvider) : BasePresenter<TicketRegistrationModificationPresenter.View>(), TicketRegistrationModificationPresenter {

    override fun attach(view: TicketRegistrationModificationPresenter.View, subscription: CompositeSubscription) {
    }

    /**
     * Keeps the ticket id rather than the ticket, so the confirmed change passes the provider the
     * same id the request started with.
     */
    private inner class ModifyTicketCallback(private val session: RegistrationSession,
            private val ticketID: String,
            private val overlappedSessions: List<Session>) : () -> Unit {
        override fun invoke() {
            modifyTicketConfirmed(session, ticketID, overlappedSessions)
        }
    }

    /**
     * Available sessions are added together with their overlaps; any other status removes the
     * session from the ticket.
     */
    private fun modifyTicketConfirmed(session: RegistrationSession,
                                      ticketId: String,
                                      overlappedSessions: List<Session>) {
        if (session.status.isAvailable) {
            scheduleConfigsProvider.addSessionToRegistration(session, ticketId, overlappedSessions)
        } else {
            scheduleConfigsProvider.removeSessionFromRegistration(session, ticketId)
        }
    }

    override fun modifyTicketSession(session: RegistrationSession, ticketID: String, timezone: ZoneId) {
        // An unknown ticket id ends the call without notifying the view.
        val ticket = scheduleConfigsProvider.findRegisteringTicket(ticketID)
                ?: return

        val overlappingSessions = when (session.status) {
            RegistrationStatus.AVAILABLE_OVERLAPPED -> with(scheduleProvider) { session.getOverlappingSessions(ticket) }
            else -> emptyList()
        }

        // AVAILABLE and REGISTERED_OPTIONAL apply immediately, and AVAILABLE_OVERLAPPED does too
        // when overlap confirmation is off. Every other status waits for the view's confirmation,
        // which also receives the timezone.
        if (session.status == RegistrationStatus.AVAILABLE || session.status == RegistrationStatus.REGISTERED_OPTIONAL) {
            modifyTicketConfirmed(session, ticketID, overlappingSessions)
        } else if (session.status == RegistrationStatus.AVAILABLE_OVERLAPPED && !scheduleConfigsProvider.isConfirmOverlapNeeded()) {
            modifyTicketConfirmed(session, ticketID, overlappingSessions)
        } else {
            getView()?.let { view ->
                view.onShowTicketRegistrationModifyConfirmation(session, overlappingSessions, timezone,
                        ModifyTicketCallback(session, ticketID, overlappingSessions))
            }
        }
    }
}
