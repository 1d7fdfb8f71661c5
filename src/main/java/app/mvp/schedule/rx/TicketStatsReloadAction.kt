/*
 * Each emitted Long triggers a session-stats reload through the ticket registration presenter's
 * configs provider; the value itself is not used.
 */
package app.mvp.schedule.rx

import com.brivivel.android.app.mvp.schedule.TicketRegistrationPresenterImpl

import rx.functions.Action1

class TicketStatsReloadAction(val presenter: TicketRegistrationPresenterImpl) : Action1<Long> {
    override fun call(interval: Long) {
        presenter.scheduleConfigsProvider.reloadSessionsStats()
    }
}
