/*
 * Session predicate for schedule modes: under SHOW_REGISTERED_ONLY it passes only sessions
 * registered on the given ticket.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.ScheduleMode
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.model.registration.RegistrationTicket
import com.brivivel.android.app.providers.extensions.isRegistered

class ScheduleModeFilter(private val mode: ScheduleMode, private val ticket: RegistrationTicket)
: (Session) -> Boolean {
    /**
     * Any other mode passes every session, and the ticket is then not consulted.
     */
    override fun invoke(session: Session): Boolean =
            mode != ScheduleMode.SHOW_REGISTERED_ONLY || session.isRegistered(ticket)

}
