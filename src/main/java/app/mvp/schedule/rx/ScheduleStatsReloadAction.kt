/*
 * Each emitted Long triggers a session-stats reload through the schedule presenter's configs
 * provider; the value itself is not used.
 */
package app.mvp.schedule.rx

import com.brivivel.android.app.mvp.schedule.SchedulePresenterImpl

import rx.functions.Action1

class ScheduleStatsReloadAction(val presenter: SchedulePresenterImpl) : Action1<Long> {
    override fun call(interval: Long) {
        presenter.scheduleConfigsProvider.reloadSessionsStats()
    }
}
