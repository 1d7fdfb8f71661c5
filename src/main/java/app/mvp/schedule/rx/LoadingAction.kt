/*
 * Rx subscriber that passes each loading flag to the schedule presenter's view, doing nothing
 * while the view is null.
 */
package app.mvp.schedule.rx

import com.brivivel.android.app.mvp.schedule.SchedulePresenterImpl

import rx.functions.Action1

class LoadingAction(val presenter: SchedulePresenterImpl) : Action1<Boolean> {
    override fun call(loading: Boolean) {
        presenter.view?.renderLoading(loading)
    }
}
