package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.persistance.BuilderStorageKeys;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import e.b0.h_2;

import g.r.a.b;
import g.r.a.k.d_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import q.v.a.f_2;
import q.z.a;

/**
 * Builder events feature: the action creators, reducer, state, cache format, and the epics that
 * load the list, save it through Persister and clear it.
 */
public interface BuilderEvents {

    /**
     * The epics build their result actions through this instance. The dataLoaded payload order
     * (events, hasHidden, featuredOrder) is the order saveEvents reads back by index.
     */
    LocalEventsActions localEventsActions = b.a(LocalEventsActions.class);

    class EventsEpics {

        /**
         * Each load action sends one eventsPersonalized request. A response becomes dataLoaded and
         * a throwable becomes dataLoadFailed, so the reducer clears loading either way.
         */
        public GlobalAppEpic loadEvents(@ForApplication final RpcApi rpcApi) {
            // This literal must equal LocalEventsActions.LOAD. Renaming only the constant stops
            // this epic from reacting.
            return (actions, state) -> actions.d(new d_2("LOCAL_EVENTS_LOAD"))
                    .l(action -> rpcApi.eventsPersonalized()
                            .c(response -> BuilderEvents.localEventsActions.dataLoaded(
                                    response.items,
                                    response.hasHidden,
                                    response.featuredOrder))
                            .d(throwable -> localEventsActions.dataLoadFailed())
                            .a());
        }

        /**
         * Writes loaded events to storage under BuilderStorageKeys.EVENTS so rehydrate can restore
         * them. The literal must equal LocalEventsActions.EVENTS_LOADED.
         */
        public GlobalAppEpic saveEvents(@ForApplication Persister persister) {
            return (actions, state) -> actions.d(new d_2("LOCAL_EVENTS_LOADED"))
                    .a(5L, TimeUnit.SECONDS, a.d())
                    .a(action -> {
                        // Indices follow dataLoaded's parameters: 0 events, 1 hasHidden, 2
                        // featuredOrder. The casts are unchecked, so a payload in a different
                        // order throws ClassCastException here.
                        List<Event> events = (List<Event>) action.b[0];
                        boolean hasHiddenEvents = (boolean) action.b[1];
                        List<String> featuredOrder = (List<String>) action.b[2];
                        // Cache.create takes featuredOrder before hasHidden, unlike the action
                        // payload. The types differ, so swapping them does not compile.
                        final Cache cache = Cache.create(events, featuredOrder, hasHiddenEvents);
                        persister.save(BuilderStorageKeys.EVENTS, cache);
                    })
                    .l(action -> f_2.h);
        }

        /**
         * ChannelListReducerImpl also reacts to META_ACTION_CLEAR. This epic's part is overwriting
         * the stored events with null.
         */
        public GlobalAppEpic clearEvents(@ForApplication Persister persister) {
            return (actions, state) -> actions.d(new d_2("META_ACTION_CLEAR"))
                    .l(action -> {
                        persister.save(BuilderStorageKeys.EVENTS, null);
                        return f_2.h;
                    });
        }
    }

    /**
     * Each handler changes only the fields it names and copies the rest from the incoming state.
     * The exceptions are rehydrate and clear.
     */
    abstract class LocalEventsReducer implements Reducer<LocalEventsState> {

        public static LocalEventsState initialState() {
            return LocalEventsState.empty();
        }

        public static LocalEventsReducer create() {
            return new LocalEventsReducerImpl();
        }

        public LocalEventsState load(LocalEventsState state) {
            // Only the flag changes, so events from an earlier load stay in the state while the
            // request runs.
            return state.toBuilder().loading(true).build();
        }

        public LocalEventsState dataLoaded(
                LocalEventsState state,
                List<Event> events,
                boolean hasHiddenEvents,
                List<String> featuredOrder) {
            return state.toBuilder()
                    .events(h_2.a(events))
                    .hasHidden(hasHiddenEvents)
                    .featuredOrder(h_2.a(featuredOrder))
                    .loading(false)
                    .build();
        }

        public LocalEventsState dataLoadFailed(LocalEventsState state) {
            // A failed load keeps the previous events, hasHidden and featuredOrder and only ends
            // loading.
            return state.toBuilder().loading(false).build();
        }

        /**
         * Starts from a fresh builder, so a found cache replaces every field and forces loading to
         * false. When load returns null, the incoming state is kept as is.
         */
        public LocalEventsState rehydrate(LocalEventsState state, Persister persister) {
            Cache cache = persister.load(BuilderStorageKeys.EVENTS);
            return cache != null
                    ? LocalEventsState.builder()
                    .events(h_2.a(cache.events()))
                    .featuredOrder(h_2.a(cache.featuredOrder()))
                    .hasHidden(cache.hasHidden())
                    .loading(false)
                    .build()
                    : state;
        }

        /**
         * Both arguments are ignored; the result is always the empty initial state.
         */
        public LocalEventsState clear(LocalEventsState state, Persister persister) {
            return initialState();
        }
    }

    /**
     * These strings are the action types. EventsEpics matches on the same text as literals, so
     * change both together.
     */
    @g.r.a.j.a
    interface LocalEventsActions {

        @g.r.a.j.a.a_2(LOAD)
        Action load();

        @g.r.a.j.a.a_2(EVENTS_LOADED)
        Action dataLoaded(List<Event> events, boolean hasHiddenEvents, List<String> featuredOrder);

        @g.r.a.j.a.a_2(LOAD_FAILED)
        Action dataLoadFailed();

        String LOAD = "LOCAL_EVENTS_LOAD";
        String EVENTS_LOADED = "LOCAL_EVENTS_LOADED";
        String LOAD_FAILED = "LOCAL_EVENTS_LOAD_FAILED";
    }

    abstract class LocalEventsState {
        /**
         * Starting state: empty events and featuredOrder lists, and both flags false.
         */
        public static LocalEventsState empty() {
            return builder()
                    .events(h_2.c())
                    .featuredOrder(h_2.c())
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
     * Persisted snapshot of the last loaded events. The JSON keys are the stored format; renaming
     * one leaves data saved under the old key unread.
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
