/*
 * Combines the schedules with the ticket being registered into the data the registration screen
 * renders: one time zone per schedule, the sorted distinct dates of allowed sessions, and
 * registration sessions for that ticket. Dates come from the presenter's getAllowedSessions for
 * registeringTicketID. Sessions come from walking every day of every schedule through
 * ScheduleDaysFunc and SessionsOfDayFunc and keeping those the ticket is registered for or allowed
 * into. The result is the same Triple type that TimezoneUpdateAction unpacks.
 */
package app.mvp.schedule.rx

import com.brivivel.android.app.model.features.guide.ScheduleFeature
import com.brivivel.android.app.model.features.items.startTimeRelativeTo
import com.brivivel.android.app.model.registration.RegistrationTicket
import com.brivivel.android.app.mvp.schedule.RegistrationSession
import com.brivivel.android.app.mvp.schedule.TicketRegistrationPresenterImpl
import com.brivivel.android.app.providers.extensions.isAllowed
import com.brivivel.android.app.providers.extensions.isRegistered

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

import rx.functions.Func2

class ScheduleAvailabilityCombiner(val presenter: TicketRegistrationPresenterImpl)
:Func2<List<ScheduleFeature>, RegistrationTicket, Triple<List<RegistrationSession>, List<ZoneId>, List<LocalDate>>>{
    override fun call(schedules: List<ScheduleFeature>, ticket: RegistrationTicket)
            : Triple<List<RegistrationSession>, List<ZoneId>, List<LocalDate>> {
        // timeZones keeps schedule order and can repeat a zone; at least one schedule is needed,
        // because first() below throws on an empty list.
        val timeZones = schedules.map {
            ZoneId.of(it.settings().timeZone())
        }

        // distinct session dates, in the first schedule's time zone
        val dates = with(presenter) { schedules.getAllowedSessions(registeringTicketID) }
                .groupBy {
                    // Example: sessions starting at 09:00 and 15:00 on the same local day in that
                    // zone fall under one date key, so the date appears once.
                    it.startTimeRelativeTo(timeZones.first()).toLocalDate()
                }
                .keys
                .toList()
                .sorted()

        val sessions = schedules.asSequence()
                .flatMap(ScheduleDaysFunc)
                .flatMap(SessionsOfDayFunc)
                .filter { it.isRegistered(ticket) || it.isAllowed(ticket) }
                .mapNotNull { session ->
                    with(presenter.scheduleProvider) {
                        // A session with no registration record from the schedule provider yields
                        // null, and mapNotNull drops it from the result.
                        val registration = findRegistration(session.settings().featureId())
                        if (registration != null) {
                            session.createRegistrationSession(registration, ticket)
                        } else {
                            null
                        }
                    }
                }
                .toList()

        return Triple(sessions, timeZones, dates)
    }
}
