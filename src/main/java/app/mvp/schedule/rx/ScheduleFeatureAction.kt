/*
 * Rx subscriber that pushes each received schedule feature into the session-tickets presenter's
 * scheduleObservable, so that stream's subscribers receive it.
 */
package app.mvp.schedule.rx

import com.brivivel.android.app.model.features.guide.ScheduleFeature
import com.brivivel.android.app.mvp.schedule.SessionTicketsPresenterImpl

import rx.functions.Action1

class ScheduleFeatureAction(val presenter: SessionTicketsPresenterImpl) : Action1<ScheduleFeature> {
    override fun call(feature: ScheduleFeature) {
        presenter.scheduleObservable.onNext(feature)
    }
}
