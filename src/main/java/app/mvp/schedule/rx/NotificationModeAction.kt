package app.mvp.schedule.rx

import com.brivivel.android.app.mvp.schedule.NotificationMode
import com.brivivel.android.app.mvp.schedule.SchedulePresenterImpl

import rx.functions.Action1

class NotificationModeAction(val presenter: SchedulePresenterImpl) : Action1<Pair<Boolean, NotificationMode?>> {
    override fun call(data: Pair<Boolean, NotificationMode?>) {
        val (isEmpty, mode) = data
        // An empty flag hides the notification whatever the mode is.
        if (isEmpty) {
            presenter.view?.onHideNotification()
        } else {
            // HIDE, a null mode and any unlisted mode all hide the notification.
            when (mode) {
                NotificationMode.HIDE -> presenter.view?.onHideNotification()

                NotificationMode.NOT_REGISTERED ->
                    presenter.view?.onShowNoTicketNotification()

                NotificationMode.MODIFICATION_DISABLED ->
                    presenter.view?.onShowModificationDisabledNotification()

                else -> presenter.view?.onHideNotification()
            }
        }
    }
}
