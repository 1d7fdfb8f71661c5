/*
 * Shows the registration tickets of one schedule to a view and records which ticket the user
 * picks. attachView stores the schedule id, and attach uses that id to subscribe to schedule
 * updates. Updates where registration is disabled are dropped, and each remaining update becomes a
 * list with one UserTicket per registration ticket, flagged if it equals the currently selected
 * ticket. The list reaches the view on the main thread. selectTicket passes the choice to the
 * configs provider and then tells the view; a stream error shows an empty list.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ScheduleConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.providers.extensions.ScheduleExtensionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

import rx.subscriptions.CompositeSubscription;

public class UserTicketsPresenterImpl extends BasePresenter<UserTicketsPresenter.View>
        implements UserTicketsPresenter {

    public final ScheduleProvider scheduleProvider;
    public final ScheduleConfigsProvider scheduleConfigsProvider;
    public String scheduleId;

    public UserTicketsPresenterImpl(ScheduleProvider scheduleProvider, ScheduleConfigsProvider scheduleConfigsProvider) {
        this.scheduleProvider = scheduleProvider;
        this.scheduleConfigsProvider = scheduleConfigsProvider;
    }

    //region UserTicketsPresenter

    @Override
    public void attachView(View view, String scheduleId) {
        // A null id becomes an empty string, so getScheduleUpdates never receives null. The id is
        // set before the view is attached because attach reads it.
        this.scheduleId = scheduleId != null ? scheduleId : "";
        attachView(view);
    }

    @Override
    public void attach(UserTicketsPresenter.View v, CompositeSubscription subs) {
        // The subscription joins subs, so it ends when subs is unsubscribed. Under Rx rules an
        // error ends this stream, and no later updates arrive on it.
        subs.add(
                scheduleProvider.getScheduleUpdates(scheduleId)
                        .filter(ScheduleExtensionsKt::isRegistrationEnabled)
                        .map(this::createUserTickets)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onTicketsReceived, this::onTicketsNotFound));
    }

    @Override
    public void selectTicket(UserTicket ticketToSelect) {
        scheduleConfigsProvider.selectTicket(ticketToSelect.getTicket());
        withView(View::onTicketSelected);
    }

    //endregion

    //region Callbacks

    private void onTicketsNotFound(Throwable throwable) {
        // The failure is logged only at debug level. The view gets an empty list, so it shows no
        // tickets rather than an error.
        Timber.d(throwable, "No tickets");

        withView(v -> v.onTicketsReceived(Collections.emptyList()));
    }

    private void onTicketsReceived(List<UserTicket> userTickets) {
        withView(v -> v.onTicketsReceived(userTickets));
    }

    //endregion

    //region Private

    private List<UserTicket> createUserTickets(ScheduleFeature scheduleFeature) {
        List<UserTicket> ret = new ArrayList<>();

        // A ticket counts as selected when it equals this value. If this value is null, no ticket
        // is flagged, because equals(null) is false under the equals contract.
        RegistrationTicket selectedId = scheduleProvider.getSelectedTicket(scheduleFeature);

        // The lookup uses the feature's own id, not the scheduleId field.
        List<RegistrationTicket> tickets =
                scheduleProvider.findRegistration(scheduleFeature.id()).getTickets();

        for (RegistrationTicket ticket : tickets) {
            // For example, tickets A, B and C with B selected give (A,false), (B,true), (C,false),
            // in the order of the registration's list.
            UserTicket ut = new UserTicket(ticket, ticket.equals(selectedId));
            ret.add(ut);
        }

        return ret;
    }

    //endregion
}
