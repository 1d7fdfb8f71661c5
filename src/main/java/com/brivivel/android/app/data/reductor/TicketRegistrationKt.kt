/*
 * Returns an updated copy of TicketRegistration with a new map of registering tickets, changing
 * one entry by ticket id and leaving the receiver untouched.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.registration.RegistrationTicket

internal fun TicketRegistration.addRegisteringTicket(ticket: RegistrationTicket)
        : TicketRegistration {
    val newTickets = registeringTickets
            .toMutableMap()
            .also {
                // Keyed by the ticket's own id, replacing any entry already stored under it.
                it[ticket.id] = ticket
            }

    return copy(registeringTickets = newTickets)
}

internal fun TicketRegistration.removeRegisteringTicket(ticketID: String): TicketRegistration {
    val newTickets = registeringTickets
            .toMutableMap()
            .also { it.remove(ticketID) }

    return copy(registeringTickets = newTickets)
}

internal fun TicketRegistration.updateRegisteringTicket(
        ticketID: String,
        block: RegistrationTicket.() -> RegistrationTicket): TicketRegistration {
    val chosenTicket = registeringTickets[ticketID]

    return if (chosenTicket != null) {
        // A missing id returns the receiver as is, and the result is stored under its own id, so a
        // block that changes the id leaves the old entry in place.
        val newTicket = block(chosenTicket)
        addRegisteringTicket(newTicket)
    } else {
        this
    }
}
