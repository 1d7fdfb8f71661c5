/*
 * Streams the tickets relevant to one session to the view. attachView(view, sessionId) must run
 * first, since it sets the session id and looks up the schedule id that attach subscribes with.
 * attach pushes schedule updates into a BehaviorSubject. It then switches each non-null schedule
 * into a stream of ticket updates, which is delivered on the main thread.
 */
package com.brivivel.android.app.mvp.schedule

import app.mvp.schedule.rx.ScheduleFeatureAction
import app.mvp.schedule.rx.SessionTicketUpdatesFunc
import app.mvp.schedule.rx.TicketsReceivedAction
import com.brivivel.android.app.model.features.guide.ScheduleFeature
import com.brivivel.android.app.mvp.BasePresenter
import com.brivivel.android.app.providers.datasets.ScheduleProvider
import com.brivivel.android.app.utils.rx.mapNotNull
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

class SessionTicketsPresenterImpl(val scheduleProvider: ScheduleProvider) : BasePresenter<SessionTicketsPresenter.View>(), SessionTicketsPresenter {

    /**
     * Keeps the latest schedule, so a new subscriber receives it immediately; null values are
     * dropped downstream.
     */
    val scheduleObservable = BehaviorSubject.create<ScheduleFeature?>()

    lateinit var sessionId: String
    private lateinit var scheduleId: String

    override fun attach(view: SessionTicketsPresenter.View?, subscription: CompositeSubscription) {
        with (subscription) {
            add(scheduleProvider.getScheduleUpdates(scheduleId)
                    .subscribe(ScheduleFeatureAction(this@SessionTicketsPresenterImpl)))

            // switchMap drops the ticket stream of an older schedule as soon as a newer schedule
            // arrives.
            add(scheduleObservable
                    .subscribeOn(Schedulers.computation())
                    .mapNotNull { it }
                    .switchMap(SessionTicketUpdatesFunc(this@SessionTicketsPresenterImpl))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TicketsReceivedAction(view)))
        }
    }

    override fun attachView(view: SessionTicketsPresenter.View, sessionId: String) {
        this.sessionId = sessionId
        // When no schedule is found for the session, the id falls back to an empty string.
        scheduleId = scheduleProvider.getScheduleForSession(sessionId)?.id() ?: ""
        attachView(view)
    }
}
