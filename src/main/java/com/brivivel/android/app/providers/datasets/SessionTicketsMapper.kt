/*
 * Maps each emitted Registration to one SessionTicket per ticket. Each pairs the ticket with this
 * session's RegistrationSession, with status and seats as the provider's createRegistrationSession
 * computes them for that ticket; ScheduleProvider.getSessionTicketUpdates applies it to each
 * distinct registration.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.model.features.guide.ScheduleFeature
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.model.registration.Registration
import com.brivivel.android.app.mvp.schedule.SessionTicket
import rx.functions.Func1

class SessionTicketsMapper(
        private val session: Session,
        private val provider: ScheduleProvider,
        feature: ScheduleFeature
) : Func1<Registration, List<SessionTicket>> {
    override fun call(registration: Registration) =
            registration.tickets.map {
                SessionTicket(it, with(provider) {
                    session.createRegistrationSession(registration, it)
                })
            }
}
