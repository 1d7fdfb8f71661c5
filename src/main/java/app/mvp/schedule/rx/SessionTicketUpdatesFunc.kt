/*
 * Rx function that maps a schedule feature to a stream of ticket lists for the presenter's current
 * session. The with block puts the schedule provider in scope so getSessionTicketUpdates resolves
 * on the feature, and sessionId is read from the presenter on every call.
 */
package app.mvp.schedule.rx

import com.brivivel.android.app.model.features.guide.ScheduleFeature
import com.brivivel.android.app.mvp.schedule.SessionTicketsPresenterImpl

import com.brivivel.android.app.mvp.schedule.SessionTicket
import rx.Observable
import rx.functions.Func1

class SessionTicketUpdatesFunc(val presenter: SessionTicketsPresenterImpl) : Func1<ScheduleFeature, Observable<List<SessionTicket>>> {
    override fun call(feature: ScheduleFeature): Observable<List<SessionTicket>> {
        return with(presenter.scheduleProvider) {
            feature.getSessionTicketUpdates(presenter.sessionId)
        }
    }
}
