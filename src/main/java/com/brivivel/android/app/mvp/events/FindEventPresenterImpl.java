/*
 * Looks up an event by its entered code through rpcApi and reports found or not found to the view
 * on the main thread. attach creates the serial holder and adds it to the view's subscriptions.
 * findEvent therefore needs attach to have run first, and unsubscribing that group cancels any
 * lookup in flight.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.FindEventResponse;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class FindEventPresenterImpl extends BasePresenter<EventCodePresenter.ViewFind> implements EventCodePresenter.FindEventPresenter {

    public final RpcApi rpcApi;
    public SerialSubscription innerSubscription;

    public FindEventPresenterImpl(RpcApi rpcApi) {
        this.rpcApi = rpcApi;
    }

    @Override
    public void attach(EventCodePresenter.ViewFind view, CompositeSubscription s) {
        this.innerSubscription = new SerialSubscription();
        s.add(this.innerSubscription);
    }

    /**
     * Found means a FOUND status with an event and, when the params name an event id, that same
     * id. A null id accepts any found event.
     */
    private boolean isEventFound(String eventId, FindEventResponse response) {
        return response.status == FindEventResponse.Status.FOUND && response.event != null && (eventId == null || eventId.equals(response.event.getId()));
    }

    @Override
    public void findEvent(FindEventParams params, String code) {
        Subscription s = rpcApi.findEventByCode(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    if (isEventFound(params.eventId(), response)) {
                        withView(view -> view.onEventFound(code, response));
                    } else {
                        withView(EventCodePresenter.View::onEventNotFound);
                    }
                }, e -> withView(view -> view.showError(e)));
        // A new lookup replaces and unsubscribes the previous one, so only the latest code's
        // answer reaches the view.
        innerSubscription.set(s);
    }
}
