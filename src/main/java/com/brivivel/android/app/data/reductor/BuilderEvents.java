/*
 * Keeps the personalized events list in a reductor store and mirrors it to local storage. A
 * LOCAL_EVENTS_LOAD action makes loadEvents call the RPC API and dispatch either a loaded or a
 * failed action, and the reducer clears the loading flag in both cases. saveEvents writes each
 * settled loaded action into a Cache under the EVENTS key, and rehydrate reads that Cache back
 * into state. META_ACTION_CLEAR both resets the state and writes null under the key.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.persistance.BuilderStorageKeys;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.andrewoma.dexx.collection.IndexedLists;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

public interface BuilderEvents {

    /**
     * Interface fields are static, so this one action-creator instance from Actions.from is shared
     * by the epics and by any caller that dispatches these actions.
     */
    LocalEventsActions localEventsActions = Actions.from(LocalEventsActions.class);

    class EventsEpics {

        public GlobalAppEpic loadEvents(@ForApplication final RpcApi rpcApi) {
            // The type literal must stay equal to LocalEventsActions.LOAD. switchMap drops a
            // request still running when a newer load arrives, so only the latest response is
            // dispatched. onErrorReturn turns a failed call into a LOAD_FAILED action instead of
            // ending the epic's stream.
            return (actions, state) -> actions.filter(Epics.ofType("LOCAL_EVENTS_LOAD"))
                    .switchMap(action -> rpcApi.eventsPersonalized()
                            .map(response -> BuilderEvents.localEventsActions.dataLoaded(
                                    response.items,
                                    response.hasHidden,
                                    response.featuredOrder))
                            .onErrorReturn(throwable -> localEventsActions.dataLoadFailed())
                            .toObservable());
        }

        public GlobalAppEpic saveEvents(@ForApplication Persister persister) {
            // Debounce on the io scheduler keeps only the last loaded action of a burst: actions
            // at 0 s and 3 s yield one save, of the 3 s data, at 8 s, and the write runs on an io
            // thread.
            return (actions, state) -> actions.filter(Epics.ofType("LOCAL_EVENTS_LOADED"))
                    .debounce(5L, TimeUnit.SECONDS, Schedulers.io())
                    .doOnNext(action -> {
                        // These indices follow the parameter order of
                        // LocalEventsActions.dataLoaded, while Cache.create takes featuredOrder
                        // before hasHidden.
                        List<Event> events = (List<Event>) action.values[0];
                        boolean hasHiddenEvents = (boolean) action.values[1];
                        List<String> featuredOrder = (List<String>) action.values[2];
                        final Cache cache = Cache.create(events, featuredOrder, hasHiddenEvents);
                        persister.save(BuilderStorageKeys.EVENTS, cache);
                    })
                    .switchMap(action -> Observable.empty());
        }

        public GlobalAppEpic clearEvents(@ForApplication Persister persister) {
            return (actions, state) -> actions.filter(Epics.ofType("META_ACTION_CLEAR"))
                    .switchMap(action -> {
                        // Writes null under the same key that rehydrate reads, so a later
                        // rehydrate finds no cache and keeps the state it was given.
                        persister.save(BuilderStorageKeys.EVENTS, null);
                        return Observable.empty();
                    });
        }
    }

    abstract class LocalEventsReducer implements Reducer<LocalEventsState> {

        public static LocalEventsState initialState() {
            return LocalEventsState.empty();
        }

        public static LocalEventsReducer create() {
            return new LocalEventsReducerImpl();
        }

        /**
         * Keeps the current lists and hidden flag, so earlier data stays in state while the
         * request runs.
         */
        public LocalEventsState load(LocalEventsState state) {
            return state.toBuilder().loading(true).build();
        }

        public LocalEventsState dataLoaded(
                LocalEventsState state,
                List<Event> events,
                boolean hasHiddenEvents,
                List<String> featuredOrder) {
            // Replaces both lists with the dexx list type the state holds and ends loading; the
            // failure path goes through dataLoadFailed instead, which leaves the lists as they
            // were.
            return state.toBuilder()
                    .events(IndexedLists.copyOf(events))
                    .hasHidden(hasHiddenEvents)
                    .featuredOrder(IndexedLists.copyOf(featuredOrder))
                    .loading(false)
                    .build();
        }

        public LocalEventsState dataLoadFailed(LocalEventsState state) {
            return state.toBuilder().loading(false).build();
        }

        /**
         * When a Cache exists, the result is built from it alone, ignoring the incoming state and
         * forcing loading to false. With no cache, for example after META_ACTION_CLEAR stored
         * null, the state passes through unchanged.
         */
        public LocalEventsState rehydrate(LocalEventsState state, Persister persister) {
            Cache cache = persister.load(BuilderStorageKeys.EVENTS);
            return cache != null
                    ? LocalEventsState.builder()
                    .events(IndexedLists.copyOf(cache.events()))
                    .featuredOrder(IndexedLists.copyOf(cache.featuredOrder()))
                    .hasHidden(cache.hasHidden())
                    .loading(false)
                    .build()
                    : state;
        }

        /**
         * Returns the same empty state as initialState, dropping both lists and both flags
         * whatever the input.
         */
        public LocalEventsState clear(LocalEventsState state, Persister persister) {
            return initialState();
        }
    }

    @ActionCreator
    interface LocalEventsActions {

        @ActionCreator.Action(LOAD)
        Action load();

        @ActionCreator.Action(EVENTS_LOADED)
        Action dataLoaded(List<Event> events, boolean hasHiddenEvents, List<String> featuredOrder);

        @ActionCreator.Action(LOAD_FAILED)
        Action dataLoadFailed();

        /**
         * LOAD and EVENTS_LOADED are also matched as literals in EventsEpics, so renaming either
         * here needs the same change there.
         */
        String LOAD = "LOCAL_EVENTS_LOAD";
        String EVENTS_LOADED = "LOCAL_EVENTS_LOADED";
        String LOAD_FAILED = "LOCAL_EVENTS_LOAD_FAILED";
    }

    abstract class LocalEventsState {
        public static LocalEventsState empty() {
            return builder()
                    .events(IndexedLists.of())
                    .featuredOrder(IndexedLists.of())
                    .hasHidden(false)
                    .loading(false)
                    .build();
        }

        public abstract com.github.andrewoma.dexx.collection.List<Event> events();

        public abstract com.github.andrewoma.dexx.collection.List<String> featuredOrder();

        public abstract boolean hasHidden();

        public abstract boolean loading();

        public abstract Builder toBuilder();

        public static Builder builder() {
            return new AutoValue_BuilderEvents_LocalEventsState.Builder();
        }

        public abstract static class Builder {
            public abstract LocalEventsState build();

            public abstract Builder events(com.github.andrewoma.dexx.collection.List<Event> events);

            public abstract Builder featuredOrder(com.github.andrewoma.dexx.collection.List<String> featuredOrder);

            public abstract Builder hasHidden(boolean hasHidden);

            public abstract Builder loading(boolean loading);
        }
    }

    /**
     * Persisted form of the events state, using plain java.util lists. Jackson writes the three
     * annotated accessors and rebuilds an instance through create, so each JSON name must match
     * between its accessor and the creator parameter.
     */
    abstract class Cache {

        @JsonProperty("events")
        public abstract List<Event> events();

        @JsonProperty("featuredOrder")
        public abstract List<String> featuredOrder();

        @JsonProperty("hasHidden")
        public abstract boolean hasHidden();

        @JsonCreator
        public static Cache create(
                @JsonProperty("events") List<Event> events,
                @JsonProperty("featuredOrder") List<String> featuredOrder,
                @JsonProperty("hasHidden") boolean hasHidden) {

            return new AutoValue_BuilderEvents_Cache(events, featuredOrder, hasHidden);
        }
    }
}
