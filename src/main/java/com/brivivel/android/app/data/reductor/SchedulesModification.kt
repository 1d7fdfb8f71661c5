/*
 * Edits the optional session lists of registration tickets inside schedule configs and returns new
 * immutable state, never changing the state passed in. Session-level edits find the schedule's
 * config, rewrite only the matching ticket through updateTicket, and write the config back with
 * updateConfig. The ticket helpers copy the session list before changing it. A cursor query reads
 * a ticket's sessions across all schedules.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.model.registration.RegistrationTicket
import com.yheriatovych.reductor.Cursor
import kotlin.sequences.Sequence

// Adds the session to the ticket and drops the sessions it overlaps with.
fun SchedulesState.addSession(scheduleID: String, session: Session, ticket: RegistrationTicket,
               overlappedSessions: List<Session>): SchedulesState {
    val config = findConfig(scheduleID)
    val updated = config.updateTicket(ticket.id) { current ->
        val ticketUpdated = current.addSession(sessionID = session.id())
        // The removal runs after the add, so if the overlapped list contains the added session's
        // id, that id is removed again.
        ticketUpdated.removeSessions(overlappedSessions.map { it.id() })
    }
    return updateConfig(scheduleID, updated)
}

fun SchedulesState.removeSession(scheduleID: String, session: Session, ticket: RegistrationTicket): SchedulesState {
    val config = findConfig(scheduleID)
    val updated = config.updateTicket(ticket.id) { ticket -> ticket.removeSession(session.id()) }
    return updateConfig(scheduleID, updated)
}

fun RegistrationTicket.removeSessions(sessionIDs: List<String>): RegistrationTicket =
        copy(optionalSessions = optionalSessions.toMutableList().apply {
            // Removes every occurrence of each listed id; an empty list leaves the sessions as
            // they were.
            removeAll(sessionIDs)
        })

/**
 * Returns this config unchanged if it has no registration or tickets, or if no ticket has the id.
 */
fun ScheduleConfig.updateTicket(ticketID: String, update: (RegistrationTicket) -> RegistrationTicket): ScheduleConfig {
    return registration?.let {
        val tickets = it.tickets ?: return@let this
        val ticket = tickets.find { it.id == ticketID } ?: return@let this
        // The update function runs on the first matching ticket, and its result replaces every
        // ticket with that id.
        val updated = tickets.map { if (it.id == ticketID) update(ticket) else it }
        copy(registration = it.copy(tickets = updated))
    } ?: return this
}

fun RegistrationTicket.addSession(sessionID: String) = copy(optionalSessions = optionalSessions.toMutableList().apply {
    // Appends without checking, so adding an id twice stores it twice.
    add(sessionID)
})

fun RegistrationTicket.removeSession(sessionID: String) = copy(optionalSessions = optionalSessions.toMutableList().apply {
    // remove drops only the first occurrence of the id.
    remove(sessionID)
})

/**
 * Gathers the ticket's sessions from every schedule config, with repeated ids removed; the
 * sequence is lazy and reads state when iterated.
 */
fun Cursor<AppStageState>.getTicketOptionalSessions(ticketID: String): Sequence<String> {
    return state.schedules().configs.asSequence()
            .map { it.value }
            .flatMap { it.registration?.tickets?.asSequence() ?: emptySequence() }
            .filter { it.id == ticketID }
            .flatMap { it.optionalSessions.asSequence() }
            .distinct()
}
