/*
 * Covers changing which session a ticket is registered for. The presenter takes a session, either
 * for the current ticket or with an explicit ticket. It answers through the view with an error
 * type, a disabled notice, a confirmation or a request to open ticket registration. Both
 * confirmations carry a confirmAction of type () -> Unit for the view to run. The modification
 * confirmation also lists the overlapping sessions.
 */
package com.brivivel.android.app.mvp.schedule

import com.brivivel.android.app.data.reductor.SchedulesState
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.model.registration.RegistrationTicket
import com.brivivel.android.app.mvp.Presenter

// Kotlin, because the implementation overrides scheduleId as a property.
interface SessionRegistrationModificationPresenter : Presenter<SessionRegistrationModificationPresenter.View> {

    interface View {
        fun onModificationError(errorType: SchedulesState.ErrorType)
        fun onModificationDisabled(session: RegistrationSession)
        fun onShowTicketRegistrationConfirmation(session: RegistrationSession, ticket: RegistrationTicket,
                                                 confirmAction: () -> Unit)
        fun onShowModificationConfirmation(session: RegistrationSession, ticket: RegistrationTicket,
                                           overlappedSessions: List<Session>, confirmAction: () -> Unit)
        fun openTicketRegistration(ticket: RegistrationTicket)
    }

    /**
     * A var of String?, so callers can assign it and readers must allow for null.
     */
    var scheduleId: String?

    fun modifyCurrentTicketSession(session: RegistrationSession)

    fun modifyTicketSession(session: RegistrationSession, ticket: RegistrationTicket)
}
