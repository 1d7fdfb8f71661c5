/*
 * Subscribes, on attach, to schedule configuration updates and takes the registration tickets of
 * the first configuration in each update, skipping updates where none is found. Only the first
 * tickets value reaches an UnregisteredTicketsAction built with this presenter, and the caller's
 * CompositeSubscription holds the subscription.
 */
package com.brivivel.android.app.mvp.schedule

import com.brivivel.android.app.mvp.BasePresenter
import com.brivivel.android.app.providers.datasets.ScheduleConfigsProvider
import com.brivivel.android.app.providers.datasets.UserProfileProvider
import com.brivivel.android.app.utils.rx.mapNotNull
import app.mvp.schedule.rx.UnregisteredTicketsAction
import rx.subscriptions.CompositeSubscription

class RegistrationCompletedPresenterImpl(val userProfileProvider: UserProfileProvider,
                                         val scheduleConfigsProvider: ScheduleConfigsProvider):
        BasePresenter<RegistrationCompletedPresenter.View>(), RegistrationCompletedPresenter {

    override fun attach(view: RegistrationCompletedPresenter.View, cs: CompositeSubscription) {
        // The lambda yields null for an empty list or a missing registration or tickets value.
        val ticketsObs = scheduleConfigsProvider.scheduleConfigUpdates()
                .mapNotNull { it.firstOrNull()?.registration?.tickets }

        cs.add(
                ticketsObs
                        .first()
                        .subscribe(UnregisteredTicketsAction(this)))
    }
}
