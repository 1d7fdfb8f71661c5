/*
 * Chooses which notification banner the schedule view shows from an (isEmpty, mode) pair, such as
 * the one ModePairFunc builds.
 */
package app.mvp.schedule.rx

import com.brivivel.android.app.mvp.schedule.NotificationMode
import com.brivivel.android.app.mvp.schedule.SchedulePresenterImpl

import rx.functions.Action1

class NotificationModeAction(val presenter: SchedulePresenterImpl) : Action1<Pair<Boolean, NotificationMode?>> {
    override fun call(data: Pair<Boolean, NotificationMode?>) {
        val (isEmpty, mode) = data
        // An empty schedule hides the banner whatever the mode is.
        if (isEmpty) {
            presenter.view?.hideNotification()
        } else {
            // A null mode, or any value other than the two show cases, falls through to hiding the
            // banner.
            when (mode) {
                NotificationMode.HIDDEN -> presenter.view?.hideNotification()

                // isEmpty is always false on this branch, so both show calls receive false.
                NotificationMode.NO_TICKET ->
                    presenter.view?.showNoTicketNotification(isEmpty)

                NotificationMode.MODIFICATION_DISABLED ->
                    presenter.view?.showNoModificationNotification(isEmpty)

                else -> presenter.view?.hideNotification()
            }
        }
    }
}
