/*
 * Rx predicate that reports whether every ticket in a non-empty list is registered for sessions.
 */
package app.mvp.schedule.rx

import com.brivivel.android.app.model.registration.RegistrationTicket

import rx.functions.Func1

object AllRegisteredCheck : Func1<List<RegistrationTicket>, Boolean> {
    override fun call(tickets: List<RegistrationTicket>): Boolean {
        // Without this check, all() on an empty list would return true.
        if (tickets.isEmpty()) {
            return false
        }
        // A null flag counts as not registered, since only true passes.
        return tickets.all{ it.isRegisteredForSessions == true }
    }
}
