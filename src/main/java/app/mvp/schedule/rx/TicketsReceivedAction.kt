/*
 * Rx subscriber that hands each ticket list to the view fixed at construction, not read from a
 * presenter later; a null view drops the list.
 */
package app.mvp.schedule.rx

import com.brivivel.android.app.mvp.schedule.SessionTicket
import com.brivivel.android.app.mvp.schedule.SessionTicketsPresenter

import rx.functions.Action1

class TicketsReceivedAction(val view: SessionTicketsPresenter.View?) : Action1<List<SessionTicket>> {
    override fun call(tickets: List<SessionTicket>) {
        view?.onTicketsReceived(tickets)
    }
}
