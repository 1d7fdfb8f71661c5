/*
 * Rx subscriber that tells the registration view that registration has completed when a ticket
 * list arrives; the tickets themselves are not read.
 */
package app.mvp.schedule.rx

import com.brivivel.android.app.model.registration.RegistrationTicket
import com.brivivel.android.app.mvp.schedule.TicketRegistrationPresenterImpl

import rx.functions.Action1

class RegistrationCompletedAction(val presenter: TicketRegistrationPresenterImpl) : Action1<List<RegistrationTicket>> {
    override fun call(tickets: List<RegistrationTicket>) {
        presenter.view?.onRegistrationCompleted()
    }
}
