/*
 * Sends the view the tickets not yet registered for sessions, together with the profile email when
 * a profile exists.
 */
package app.mvp.schedule.rx

import com.brivivel.android.app.model.registration.RegistrationTicket
import com.brivivel.android.app.mvp.schedule.RegistrationCompletedPresenterImpl
import com.brivivel.android.app.utils.DataUtils

import rx.functions.Action1

class UnregisteredTicketsAction(val presenter: RegistrationCompletedPresenterImpl) : Action1<List<RegistrationTicket>> {
    override fun call(tickets: List<RegistrationTicket>) {
        // Only an explicit false is kept, so tickets whose flag is null are left out.
        val unregisteredTickets = tickets.filter { it.isRegisteredForSessions == false }
        // profileEmail stays null when there is no profile; otherwise it is whatever
        // DataUtils.retrieveEmail returns.
        val profileEmail: String? = presenter.userProfileProvider.profile()?.let {
            DataUtils.retrieveEmail(it)
        }
        presenter.view?.onUpdateInfo(unregisteredTickets, profileEmail)
    }
}
