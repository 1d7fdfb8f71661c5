/*
 * Rx subscriber that renders each emitted schedule mode on the schedule presenter's view, skipping
 * emissions while the view is null.
 */
package app.mvp.schedule.rx

import com.brivivel.android.app.data.reductor.ScheduleMode
import com.brivivel.android.app.mvp.schedule.SchedulePresenterImpl

import rx.functions.Action1

class ScheduleModeAction(val presenter: SchedulePresenterImpl) : Action1<ScheduleMode> {
    override fun call(mode: ScheduleMode) {
        presenter.view?.renderScheduleMode(mode)
    }
}
