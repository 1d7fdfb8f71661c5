package app.mvp.schedule.rx

import com.brivivel.android.app.model.features.guide.ScheduleFeature
import com.brivivel.android.app.mvp.schedule.SessionTicketsPresenterImpl

import rx.functions.Func1

class SessionTicketUpdatesFunc(val presenter: SessionTicketsPresenterImpl) : Func1<ScheduleFeature, Any> {
    override fun call(feature: ScheduleFeature): Any{
        // The presenter's sessionId is read on every call, so later changes apply to later
        // features.
        return presenter.scheduleProvider
                .getSessionTicketUpdates(feature, presenter.sessionId)
    }
}
