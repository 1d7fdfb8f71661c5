/*
 * Checks an event code: findEvent sends the code as a check-in for the params' event and reports
 * either the join response or "not found" to the view. attach must run before findEvent, because
 * innerSubscription is created there.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.rpc.RpcError;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.utils.rx.RxUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class EventPasswordPresenterImpl extends BasePresenter<EventCodePresenter.ViewPassword>
        implements EventCodePresenter.EventPasswordPresenter {

    public final EventsProvider eventsProvider;

    public SerialSubscription innerSubscription;

    public EventPasswordPresenterImpl(final EventsProvider eventsProvider) {
        this.eventsProvider = eventsProvider;
    }

    @Override
    public void attach(EventCodePresenter.ViewPassword presentedView,
                       CompositeSubscription compositeSubscription) {
        // Being in the attach composite, the serial subscription is cancelled along with it, and a
        // new findEvent replaces an older one.
        compositeSubscription.add(innerSubscription = new SerialSubscription());
    }

    @Override
    public void findEvent(FindEventParams params, String password) {
        innerSubscription.set(eventsProvider
                .checkin(params.event(), password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> withView(view -> view.onEventFound(response)),
                        RxUtils.handleRpcError(this::processRpcError,
                                error -> withView(view -> view.onError(error)))));
    }

    /**
     * Returns true for the two messages that mean a wrong code, after telling the view the event
     * was not found; other errors return false.
     */
    private boolean processRpcError(RpcError rpcError) {
        if ("Permission denied".equals(rpcError.message)
                || "Invalid Brivivel App event code".equals(rpcError.message)) {

            withView(EventCodePresenter.View::onEventNotFound);
            return true;
        }

        return false;
    }
}
