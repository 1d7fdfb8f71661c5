/*
 * Delivers the combined registration data to the view, first showing a time-zone notice when it is
 * needed.
 */
package app.mvp.schedule.rx

import com.brivivel.android.app.mvp.schedule.RegistrationSession
import com.brivivel.android.app.mvp.schedule.TicketRegistrationPresenterImpl

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

import rx.functions.Action1

class TimezoneUpdateAction(val presenter: TicketRegistrationPresenterImpl)
: Action1<Triple<List<RegistrationSession>, List<ZoneId>, List<LocalDate>>> {
    override fun call(data: Triple<List<RegistrationSession>, List<ZoneId>, List<LocalDate>>) {
        val (sessions, timeZones, dates) = data
        // timeZones needs at least one element, since first() throws otherwise. The size counts
        // schedules, not distinct zones, so two schedules in one zone still show the notice; a
        // single zone equal to the device default shows none.
        if (timeZones.size > 1 || ZoneId.systemDefault() != timeZones.first()) {
            presenter.view?.onShowTimezone(timeZones.first())
        }
        presenter.view?.onUpdateSessions(dates, sessions, timeZones.first())
    }
}
