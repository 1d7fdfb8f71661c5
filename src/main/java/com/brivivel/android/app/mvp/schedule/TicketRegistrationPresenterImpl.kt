/*
 * Presents ticket registration by connecting provider streams to a view while it is attached.
 * startRegistration stores a ticket ID, and attach uses it to subscribe to availability,
 * completion and periodic reload streams, each delivered on the main thread. completeRegistration
 * runs the completion call through a serial subscription that attach creates. So startRegistration
 * must come before attach, and attach before completion.
 */
package com.brivivel.android.app.mvp.schedule

import app.mvp.schedule.rx.AllRegisteredCheck
import app.mvp.schedule.rx.NonEmptyListFilter
import app.mvp.schedule.rx.RegistrationCompletedAction
import app.mvp.schedule.rx.ScheduleAvailabilityCombiner
import app.mvp.schedule.rx.TicketStatsReloadAction
import app.mvp.schedule.rx.TimezoneUpdateAction
import com.brivivel.android.app.model.features.guide.ScheduleFeature
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.model.registration.RegistrationTicket
import com.brivivel.android.app.mvp.BasePresenter
import com.brivivel.android.app.providers.datasets.ScheduleConfigsProvider
import com.brivivel.android.app.providers.datasets.ScheduleProvider
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import rx.subscriptions.SerialSubscription
import java.util.concurrent.TimeUnit

class TicketRegistrationPresenterImpl(
        val scheduleProvider: ScheduleProvider,
        val scheduleConfigsProvider: ScheduleConfigsProvider
) : BasePresenter<TicketRegistrationPresenter.View>(), TicketRegistrationPresenter {

    override fun startRegistration(ticket: RegistrationTicket) {
        // This must run before attach, because attach reads registeringTicketID and reading a
        // lateinit property before it is assigned throws.
        registeringTicketID = scheduleConfigsProvider.startRegistration(ticket)
    }

    override fun attach(view: TicketRegistrationPresenter.View, cs: CompositeSubscription) {

        val registrationSchedulesUpdates = scheduleProvider.getRegistrationSchedulesUpdates()
        // A new one is made on each attach and added to cs, so disposing cs also cancels a pending
        // completion call.
        errorSubscription = SerialSubscription()
        cs.add(errorSubscription)

        // Nothing is emitted until both sources have emitted; empty schedule lists are dropped,
        // and consecutive equal combined results are suppressed.
        cs.add(Observable.combineLatest(
                registrationSchedulesUpdates.filter(NonEmptyListFilter),
                scheduleConfigsProvider.registeringTicketUpdates(registeringTicketID),
                ScheduleAvailabilityCombiner(this)
        ).subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TimezoneUpdateAction(this))
        )

        // Repeated identical ticket emissions are dropped, and only those passing
        // AllRegisteredCheck reach RegistrationCompletedAction.
        cs.add(scheduleProvider.getTicketsUpdates(registeringTicketID)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(AllRegisteredCheck)
                .subscribe(RegistrationCompletedAction(this))
        )

        // every 10 seconds
        cs.add(
                Observable.interval(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TicketStatsReloadAction(this))
        )
    }

    /**
     * Keeps a session when any ticket from getTickets(ticketID) lists its id. getTickets is called
     * again for each session while iterating, and no tickets means no sessions. Example: a ticket
     * allowing A and B, with sessions A and C, yields only A.
     */
    fun List<ScheduleFeature>.getAllowedSessions(ticketID: String): Sequence<Session> {
        val schedules = this
        val listOfAllSessions = schedules
                .asSequence()
                .flatMap(FeatureDaysMapper)
                .flatMap(DaySessionsMapper)
                .filter { session ->
                    scheduleProvider.getTickets(ticketID).any {
                        it.allowedSessions.contains(session.id())
                    }
                }

        return listOfAllSessions
    }

    lateinit var registeringTicketID: String

    override fun completeRegistration() {

        val registration = scheduleConfigsProvider.firstRegistration()
        // A first registration with modification enabled completes at once. Otherwise the view
        // must confirm first, and nothing happens if no view is set.
        if (registration != null && registration.modificationEnabled) {
            completeRegistrationConfirmed()
        } else {
            view?.onShowCompleteConfirmation {
                completeRegistrationConfirmed()
            }
        }
    }

    private lateinit var errorSubscription: SerialSubscription

    private fun completeRegistrationConfirmed() {
        // set unsubscribes any earlier completion call, so only the latest stays active; each
        // value it emits is reported through onRegistrationError.
        errorSubscription.set(
                scheduleConfigsProvider.completeRegistration(registeringTicketID)
                        .subscribe {
                            view?.onRegistrationError()
                        })
    }

}
