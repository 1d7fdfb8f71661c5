/*
 * Serves the user's events from the flavour app state held behind a reductor cursor, and asks the
 * store to load them through the inherited dispatcher. Reads come straight from the current cursor
 * state. Updates are the cursor's state stream mapped to the event list, with a load dispatched
 * first when nothing is loaded or loading.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.model.IdAndRevArray;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class EventsProvider extends AbstractEventsProvider {
    public final Cursor<FlavorAppState> flavourAppStateCursor;

    public EventsProvider(RpcApi rpcApi,
                          Dispatcher dispatcher,
                          Context context,
                          Cursor<GlobalAppState> globalAppStateCursor,
                          KeenHelper keenHelper,
                          Cursor<FlavorAppState> flavourAppStateCursor) {
        super(rpcApi, dispatcher, context, globalAppStateCursor, keenHelper);
        this.flavourAppStateCursor = flavourAppStateCursor;
    }

    @Override
    public List<Event> getEvents() {
        return flavourAppStateCursor.getState()
                .yourEvents()
                .events()
                .asList();
    }

    @Override
    public Observable<List<Event>> getEventsUpdates() {
        BuilderEvents.LocalEventsState localEventsState = flavourAppStateCursor.getState()
                .yourEvents();

        // This guard keeps repeated subscriptions from queuing duplicate loads: a load is
        // dispatched only when the list is empty and no load is in flight, and a populated or
        // loading state just returns the stream.
        if (localEventsState.events().isEmpty() && !localEventsState.loading()) {
            dispatcher.dispatch(BuilderEvents.localEventsActions.load());
        }

        return RxUtils.asObservable(flavourAppStateCursor)
               .map(state-> state
                    .yourEvents()
                    .events()
                    .asList());
    }

    @Override
    public boolean hasHiddenEvents() {
        return flavourAppStateCursor.getState().yourEvents().hasHidden();
    }

    @Override
    public void reload() {
        // Unlike the guard in getEventsUpdates, this dispatches unconditionally, even while a load
        // is already running.
        dispatcher.dispatch(BuilderEvents.localEventsActions.load());
    }

    @Override
    public void ignore(Event event) {
        // Any call throws UnsupportedOperationException, so callers holding this type through
        // AbstractEventsProvider cannot use ignore.
        throw new UnsupportedOperationException("Not implemented for Branded Apps");
    }

    public static EventJoinResponse toEventJoinResponse(IdAndRevArray idAndRevArray) {
        // Copies only id and rev; the third argument is the empty, immutable map from
        // Collections.emptyMap.
        return EventJoinResponse.create(
                idAndRevArray.id,
                idAndRevArray.rev,
                Collections.emptyMap());
    }
}
