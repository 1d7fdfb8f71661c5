/*
 * Extension helpers that answer session-registration questions for the schedule and give features
 * and sessions their time zone. A session counts as allowed when its id is in the ticket's allowed
 * list. Registration checks are a ticket-launch test followed by a window and deadline test. The
 * deadline is compared with the current time in the schedule's zone.
 */
package com.brivivel.android.app.providers.extensions

import com.brivivel.android.app.model.features.guide.ScheduleFeature
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.model.registration.Registration
import com.brivivel.android.app.model.registration.RegistrationTicket
import com.brivivel.android.app.providers.datasets.ScheduleProvider

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

fun ScheduleFeature.isRegistrationEnabled(): Boolean {
    return forRegistration() && registration() != null
}

fun Session.isRegistered(ticket: RegistrationTicket): Boolean {
    return ScheduleProvider.isRegisteredSession(id(), ticket)
}

fun Session.isAllowed(ticket: RegistrationTicket): Boolean {
    return ticket.allowedSessions.contains(id())
}

fun Registration.isModificationEnabled(ticket: RegistrationTicket, scheduleTimezone: ZoneId): Boolean {
    // Plain negation; e.g. a launched ticket with isRegisteredForSessions=false gives
    // disabled=false, so enabled.
    val modificationEnabled = isModificationDisabled(ticket, scheduleTimezone)
    return !modificationEnabled
    }

fun Registration.isModificationDisabled(ticket: RegistrationTicket, scheduleTimezone: ZoneId): Boolean {
    // A null or false launch flag disables modification outright.
    if (ticket.sessionRegistrationLaunched != true) {
        return true
    }

    // Once launched, a ticket explicitly not registered for sessions may modify without the window
    // and deadline checks; a null value falls through to them.
    if (ticket.sessionRegistrationLaunched == true && ticket.isRegisteredForSessions == false) {
        return false
    }

    // Disabled unless modification is open for this registration and its end time has not passed
    return !(modificationEnabled && tickets.isNotEmpty())
            || modificationEndDatetime?.isBefore(LocalDateTime.now(scheduleTimezone)) == true

}

val ScheduleFeature.timezone: ZoneId
    get() = ZoneId.of(settings().timeZone())

val Session.timezone: ZoneId
    get() = settings().zoneId()
