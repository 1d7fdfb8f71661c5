/*
 * Turns schedule features from the app stage config, together with per-schedule registration
 * configs, into the sessions a user may see and their registration status. Session lists pass
 * through visibility filtering by ticket, optional schedule-mode filtering, then conversion into
 * RegistrationSession by the public extension, which takes a status from getRegistrationStatus and
 * remaining seats from the private builder. For allowed sessions, the status check scans every
 * schedule for sessions registered on a ticket with the same id that overlap in time. Reactive
 * methods re-emit when the app config, a schedule config or registered member counts change, so
 * callers can recompute these results.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.ScheduleMode
import com.brivivel.android.app.model.config.scheduleFeatures
import com.brivivel.android.app.model.features.guide.ScheduleFeature
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.model.features.items.zonedEndTime
import com.brivivel.android.app.model.features.items.zonedStartTime
import com.brivivel.android.app.model.registration.Registration
import com.brivivel.android.app.model.registration.RegistrationTicket
import com.brivivel.android.app.model.registration.SessionCheckInCapacity
import com.brivivel.android.app.model.registration.SessionRegistrationInfo
import com.brivivel.android.app.mvp.schedule.RegistrationSession
import com.brivivel.android.app.mvp.schedule.RegistrationStatus
import com.brivivel.android.app.mvp.schedule.SessionTicket
import com.brivivel.android.app.mvp.schedule.SitsInfo
import com.brivivel.android.app.providers.extensions.timezone
import com.brivivel.android.app.providers.extensions.isAllowed
import com.brivivel.android.app.providers.extensions.isModificationEnabled
import com.brivivel.android.app.providers.extensions.isRegistered
import com.brivivel.android.app.utils.rx.mapNotNull
import rx.Observable

class ScheduleProvider(private val appConfigsProvider: AppConfigsProvider,
                       private val scheduleConfigsProvider: ScheduleConfigsProvider) {

    companion object {
        @JvmStatic
        fun isRegisteredSession(sessionID: String, ticket: RegistrationTicket): Boolean {
            return ticket.includedSessions.contains(sessionID) ||
                    ticket.optionalSessions.contains(sessionID)
        }
    }

    /**
     * Sessions of every day, kept when any of the registration's tickets shows them; without a
     * registration all sessions pass unchanged and none are wrapped.
     */
    fun ScheduleFeature.getAllSessions(): Sequence<Session> =
            days().asSequence().flatMap { day ->
                val output = day.sessions().asSequence()

                // The registration is looked up again for each day, always with the same schedule
                // id.
                val registration = findRegistration(id())
                if (registration != null) {
                    output.filter { it.isVisibleInTickets(registration, registration.tickets) }
                } else {
                    output
                }
            }

    /**
     * Checks a single ticket instead of all of them and maps every remaining session to a
     * RegistrationSession; with no registration the plain sessions are returned.
     */
    fun ScheduleFeature.getAllSessions(ticket: RegistrationTicket?): Sequence<Session> =
            days().asSequence().flatMap { day ->
                var output = day.sessions().asSequence()

                val registration = findRegistration(id())
                if (registration != null) {
                    // With no ticket, a non-personalized registration still shows every session,
                    // each mapped with status UNAVAILABLE_MODIFICATION.
                    if (ticket != null) {
                        output = output.filter { it.isVisibleInTickets(registration, listOf(ticket)) }
                    } else if (!registration.isNotPersonalized) {
                        // no ticket -> no sessions are available
                        output = emptySequence()
                    }

                    // all available sessions should be mapped to registration sessions
                    output = output.map { it.createRegistrationSession(registration, ticket) }
                }

                output
            }

    /**
     * Sessions of the days whose id equals dayId, all of them if several match, filtered by ticket
     * visibility and then by the schedule mode.
     */
    fun ScheduleFeature.getDaySessions(dayId: String, ticket: RegistrationTicket?
    ): List<Session> =
            days().asSequence().filter(DayIdMatcher(dayId)).flatMap { day ->
                var output = day.sessions().asSequence()

                val registration = findRegistration(id())
                if (registration != null) {
                    val config = scheduleConfigsProvider.getConfig(id())

                    // Only when a schedule config is found are sessions filtered and mapped;
                    // otherwise the plain sessions pass through.
                    if (config != null) {
                        val scheduleMode = config.scheduleMode
                        // registration session should match the schedule mode
                        if (ticket != null) {
                            // Under SHOW_REGISTERED_ONLY this keeps only sessions registered on
                            // the ticket, even those that are allowed and modifiable.
                            output = output.filter { it.isVisibleInTickets(registration, listOf(ticket)) }
                                    .filterByScheduleMode(scheduleMode, ticket)
                        } else if (!registration.isNotPersonalized
                                || scheduleMode == ScheduleMode.SHOW_REGISTERED_ONLY) {
                            // not registered -> no sessions are available
                            output = emptySequence()
                        }

                        // mapped to registration session
                        output = output.map { it.createRegistrationSession(registration, ticket) }
                    }
                }

                output
            }.toList()

    private fun Sequence<Session>.filterByScheduleMode(mode: ScheduleMode,
                                                       ticket: RegistrationTicket): Sequence<Session> =
            filter(ScheduleModeFilter(mode, ticket))

    /**
     * First schedule feature in the current app stage config that has a session with this id; null
     * when the config, its data, its features or a match is missing.
     */
    fun getScheduleForSession(sessionId: String): ScheduleFeature? =
            appConfigsProvider.appStageConfig?.data()?.let { it.scheduleFeatures()?.firstOrNull {
                containsSession(it, sessionId)
            } }

    /**
     * Null both when the schedule has no config or registration and when its registrationEventId
     * is null, so every caller treats such schedules as unregistered.
     */
    fun findRegistration(scheduleID: String): Registration? =
            scheduleConfigsProvider.getConfig(scheduleID)?.registration?.takeIf {
                // registration event should not be null!
                it.registrationEventId != null
            }

    /** The sessions registered on any of the schedule's tickets: those a reminder for all of them sets. */
    fun getRegisteredSessionIds(scheduleID: String): Set<String> =
            findRegistration(scheduleID)?.tickets.orEmpty().flatMap { it.includedSessions + it.optionalSessions }.toSet()

    /**
     * Null when the schedule has no usable registration or no day holds the session; the returned
     * pair carries back the same ticket that was passed in, possibly null.
     */
    fun ScheduleFeature.findRegistrationSession(
            sessionId: String,
            ticket: RegistrationTicket?): Pair<RegistrationSession, RegistrationTicket?>? {
        val registration = findRegistration(id()) ?: return null
        return days().asSequence().flatMap(DayToSessionsLookup).firstOrNull {
            it.id() == sessionId
        }?.let {
            Pair(it.createRegistrationSession(registration, ticket), ticket)
        }
    }

    /**
     * Emits the schedule feature list on each app stage config update, skipping updates whose data
     * or feature list is null.
     */
    fun getRegistrationSchedulesUpdates(): Observable<List<ScheduleFeature>> =
            appConfigsProvider.appStageConfigUpdates()
                    .mapNotNull { it.data()?.scheduleFeatures() }

    private fun containsSession(feature: ScheduleFeature, sessionId: String): Boolean =
            feature.days().asSequence()
                    .flatMap(DayToSessionsMapper)
                    .any { it.id() == sessionId }

    /**
     * Emits the schedule with this id whenever it changes, its schedule config changes or
     * registered member counts change, so seat counts and statuses can be rebuilt; combineLatest
     * waits until each source has emitted once.
     */
    fun getScheduleUpdates(scheduleId: String): Observable<ScheduleFeature> =
            Observable.combineLatest(
                    appConfigsProvider.appStageConfigUpdates()
                            .mapNotNull { config ->
                                config.data()?.scheduleFeatures()?.firstOrNull { it.id() == scheduleId }
                            }
                            .distinctUntilChanged(),
                    scheduleConfigsProvider.scheduleConfigUpdates(scheduleId)
                            .distinctUntilChanged(),
                    scheduleConfigsProvider.registeredMembersCountUpdates()
            ) { schedule, _, _ -> schedule }

    fun getSelectedTicket(scheduleFeature: ScheduleFeature) =
            getSelectedTicket(scheduleFeature.id())

    /**
     * Resolves the ticket stored as selected in the schedule config, falling back to the first
     * ticket; null when the config, registration or tickets are missing or the list is empty.
     */
    fun getSelectedTicket(scheduleId: String): RegistrationTicket? {

        val scheduleConfig = scheduleConfigsProvider.getConfig(scheduleId)
                ?: return null

        val registration = scheduleConfig.registration
                ?: return null

        val tickets = registration.tickets
                ?: return null

        return tickets.find {
            it.id == scheduleConfig.selectedTicketId
        } ?: tickets.firstOrNull()
    }

    /**
     * Sessions in any schedule that are registered on a ticket with this ticket's id and overlap
     * this session in time; empty when the app stage config has no features.
     */
    fun Session.getOverlappingSessions(ticket: RegistrationTicket): List<Session> {
        val features = appConfigsProvider.appStageConfig?.data()?.scheduleFeatures()
        return if (features != null) {
            getTicketSessionsOverlappingWith(features, this, ticket)
        } else emptyList()
    }

    /**
     * True for a non-personalized registration; otherwise at least one ticket must have the
     * session registered, or allow it while modification is enabled in the session's timezone. An
     * empty ticket list gives false.
     */
    fun Session.isVisibleInTickets(
            registration: Registration,
            tickets: List<RegistrationTicket>): Boolean {

        return registration.isNotPersonalized || tickets.fold(false) { r, it ->
            r || isRegistered(it) || (isAllowed(it)
                    && registration.isModificationEnabled(it, timezone))
        }
    }

    /**
     * Status comes from getRegistrationStatus, but an unregistered session whose ticket has
     * modification disabled, or any session without a ticket, becomes UNAVAILABLE_MODIFICATION.
     * Registered sessions keep their status whatever the modification state.
     */
    fun Session.createRegistrationSession(
            registration: Registration,
            ticket: RegistrationTicket?
    ): RegistrationSession {

        val status =
                if (ticket != null) {
                    val status = getRegistrationStatus(this, ticket, registration.overlapEnabled)
                    if (status.isRegistered || registration.isModificationEnabled(
                            ticket,
                            timezone)) {
                        status
                    } else {
                        RegistrationStatus.UNAVAILABLE_MODIFICATION
                    }
                } else {
                    RegistrationStatus.UNAVAILABLE_MODIFICATION
                }

        return createRegistrationSession(this, status, registration)
    }

    /**
     * Collects at most one ticket with this id from each schedule config, in config order, so the
     * same ticket id can appear once per schedule.
     */
    fun getTickets(ticketID: String): List<RegistrationTicket> = mutableListOf<RegistrationTicket>()
            .apply {
                scheduleConfigsProvider.getConfigs().forEach {
                    it.registration
                            ?.tickets
                            ?.find { it.id == ticketID }
                            ?.let { add(it) }
                }
            }

    /**
     * Finds the session within this feature's days; if absent, returns an empty Observable that
     * completes without items. Otherwise each distinct registration from the schedule config maps
     * to one SessionTicket per ticket.
     */
    fun ScheduleFeature.getSessionTicketUpdates(sessionID: String): Observable<List<SessionTicket>> {

        return days()
                .flatMap { it.sessions() }
                .firstOrNull { it.id() == sessionID }
                ?.let { session ->
                    scheduleConfigsProvider.scheduleConfigUpdates(id())
                            .mapNotNull { it?.registration }
                            .distinctUntilChanged()
                            .map(SessionTicketsMapper(session, this@ScheduleProvider, this))
                }
                ?: Observable.empty()
    }

    /**
     * Re-evaluated on every schedule config emission, yielding the matching ticket from each
     * config.
     */
    fun getTicketsUpdates(ticketID: String): Observable<List<RegistrationTicket>> =
            scheduleConfigsProvider.scheduleConfigUpdates()
                    .map(TicketByIdMapper(ticketID))

    /**
     * False when there is no usable registration; the elvis applies before the comparison, so a
     * missing ticket list counts as zero.
     */
    fun ScheduleFeature.hasMultipleTickets(): Boolean =
            findRegistration(id()).let {
                it?.tickets?.size ?: 0 > 1
            }

    /**
     * Seat info exists only for sessions listed as Optional in the registration with a Limited
     * check-in capacity.
     */
    private fun createRegistrationSession(
            session: Session,
            status: RegistrationStatus,
            registration: Registration
    ): RegistrationSession {

        val sits = registration.sessions
                .firstOrNull { it.id == session.id() }
                ?.let { (it as? SessionRegistrationInfo.Optional)?.checkinCapacity }
                ?.let { (it as? SessionCheckInCapacity.Limited)?.capacity }
                ?.let {
                    // Missing member counts default to 0 and remaining seats never drop below 0.
                    // Example: capacity 20 with 25 registered gives Pair(0, 20); with 8 registered
                    // it gives Pair(12, 20).
                    val registeredMembers = scheduleConfigsProvider.getRegisteredMembers()[session.id()] ?: 0
                    Pair(Math.max(it - registeredMembers, 0), it)
                }

        return if (sits != null) {
            // A session whose status counts as available but has 0 seats left becomes FULL without
            // seat info; other statuses keep their value even at 0 seats.
            if (sits.first == 0 && status.isAvailable) { // no sits left
                RegistrationSession(session, RegistrationStatus.FULL)
            } else if (registration.showRemainingSessions) {
                RegistrationSession(session, status, SitsInfo(sits.first, sits.second))
            } else {
                RegistrationSession(session, status)
            }
        } else {
            RegistrationSession(session, status)
        }
    }

    /**
     * Checks run in order: included, then optional, then allowed; only an allowed, unregistered
     * session triggers the cross-schedule overlap scan.
     */
    private fun getRegistrationStatus(
            session: Session,
            ticket: RegistrationTicket,
            overlapEnabled: Boolean): RegistrationStatus =

            if (ticket.includedSessions.contains(session.id())) {
                RegistrationStatus.REGISTERED
            } else if (ticket.optionalSessions.contains(session.id())) {
                RegistrationStatus.REGISTERED_OPTIONAL
            } else if (!ticket.allowedSessions.contains(session.id())) {
                RegistrationStatus.UNAVAILABLE
            } else {
                val overlappingSessions = session.getOverlappingSessions(ticket)
                // Overlap blocks plain AVAILABLE only when the registration disables overlap; with
                // overlap enabled, overlapping sessions stay AVAILABLE.
                if (overlappingSessions.isNotEmpty() && !overlapEnabled) {
                    RegistrationStatus.AVAILABLE_OVERLAPPED
                } else {
                    RegistrationStatus.AVAILABLE
                }
            }

    /**
     * For each schedule, the ticket with the same id in its registration supplies the registered
     * sessions; schedules without such a ticket add nothing. The session itself, matched by id, is
     * dropped before the time check.
     */
    private fun getTicketSessionsOverlappingWith(
            features: List<ScheduleFeature>, session: Session, ticket: RegistrationTicket
    ): List<Session> = features.asSequence().flatMap { feature ->

        val otherTicket =
                findRegistration(feature.id())?.tickets?.find { it.id == ticket.id }

        feature.days().asSequence().flatMap { it.sessions().asSequence() }.filter {
            otherTicket != null && it.isRegistered(otherTicket) }.filter(
                OtherSessionFilter(session))

    }.filter { isOverlappingWith(it, session) }.toList()

    private fun isOverlappingWith(session: Session, other: Session): Boolean {
        // Example: 10:00–11:00 against 11:00–12:00 share only a boundary and do not overlap, while
        // 10:00–11:00 against 10:30–11:30 do.
        val start1 = other.zonedStartTime()
        val end1 = other.zonedEndTime()
        val start2 = session.zonedStartTime()
        val end2 = session.zonedEndTime()

        // Sessions do not overlap when one ends at or before the other starts. Times are compared
        // by toEpochSecond() first, with ties broken by toLocalTime().nano, so equal boundaries do
        // not count as overlap.
        return !((end1.toEpochSecond() <= start2.toEpochSecond() &&
                (end1.toEpochSecond() != start2.toEpochSecond() || end1.toLocalTime().nano <= start2.toLocalTime().nano)) ||
                (start1.toEpochSecond() >= end2.toEpochSecond() &&
                        (start1.toEpochSecond() != end2.toEpochSecond() || start1.toLocalTime().nano >= end2.toLocalTime().nano)))
    }

}
