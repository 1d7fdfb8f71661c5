/*
 * Base for event data sources: subclasses hold the event list and supply getEvents,
 * getEventsUpdates, reload, ignore and hasHiddenEvents, while this class makes the join and
 * checkout calls itself. checkin and checkout each send one RPC request and, only on success, call
 * the subclass's reload so its list is fetched again. checkout also reports to analytics before
 * that reload. getUserEvents reads the shared global app state snapshot directly instead of going
 * through the subclass.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.List;
import java.util.Set;

import rx.Completable;
import rx.Observable;
import rx.Single;

public abstract class AbstractEventsProvider {
    public final RpcApi rpcApi;
    public final Dispatcher dispatcher;
    public final Cursor<GlobalAppState> globalAppStateCursor;
    public final Context context;
    public final KeenHelper keenHelper;

    public AbstractEventsProvider(RpcApi rpcApi, Dispatcher dispatcher, Context context,
                                  Cursor<GlobalAppState> globalAppStateCursor, KeenHelper keenHelper) {
        this.rpcApi = rpcApi;
        this.dispatcher = dispatcher;
        this.globalAppStateCursor = globalAppStateCursor;
        this.context = context;
        this.keenHelper = keenHelper;
    }

    public abstract List<Event> getEvents();

    public abstract void reload();

    public abstract void ignore(Event event);

    public abstract boolean hasHiddenEvents();

    public abstract Observable<List<Event>> getEventsUpdates();

    public Single<EventJoinResponse> checkin(final Event event, final String accessCode) {
        // The raw RPC reply is mapped to an EventJoinResponse by EventsProvider. Errors pass
        // through the explainRpcErrors handler before they reach the subscriber; the handler is
        // built from the server text for closed checkin and the localized not-in-invite-list
        // message.
        return rpcApi.joinEvent(event.id(), accessCode)
                .map(EventsProvider::toEventJoinResponse)
                .onErrorResumeNext(RxUtils.explainRpcErrors("Checkin is closed by invitations list",
                        context.getString(R.string.error_not_in_invite_list)))
                .doOnSuccess(eventJoinResponse -> {
                    // This runs only after a successful join, so a failed or rejected checkin
                    // leaves the current list untouched and triggers no reload.
                    reload();
                });
    }

    public Completable checkout(Event event) {
        return rpcApi.checkoutEvent(event.id())
                .doOnCompleted(() -> {
                    keenHelper.reportCheckout(event.id());
                    reload();
                });
    }

    public Set<String> getUserEvents() {
        // This reads the current snapshot on each call, so the set reflects whatever userEvents
        // holds at that moment.
        return globalAppStateCursor.getState().userEvents().asSet();
    }
}
