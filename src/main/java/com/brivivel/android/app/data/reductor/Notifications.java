package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FunctionalUtils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.andrewoma.dexx.collection.IndexedLists;
import com.github.andrewoma.dexx.collection.List;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursors;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * This is a module with tightly-coupled Actions, State, Reducer, Epics related to notifications.
 */
public interface Notifications {

    /**
     * Reductor builds this from the annotated interface. Each method returns an Action whose
     * values are its arguments in parameter order, and the reducer reads them in that order.
     */
    NotificationsActions actions = Actions.from(NotificationsActions.class);

    @ActionCreator
    interface NotificationsActions {
        String CLEAR_STATE = "NOTIFICATIONS_CLEAR_STATE";

        String LOAD_MORE = "NOTIFICATIONS_LOAD_MORE";
        String LOADED = "NOTIFICATIONS_LOADED";
        String LOAD_ERROR = "NOTIFICATIONS_LOAD_ERROR";
        String RELOAD = "NOTIFICATIONS_RELOAD";
        String READ_MARK = "NOTIFICATION_READ_MARK";

        String UNREAD_UPDATE = "NOTIFICATION_UNREAD_UPDATE";
        String UNREAD_LOADED = "NOTIFICATION_UNREAD_LOADED";

        @ActionCreator.Action(CLEAR_STATE)
        Action clearState();

        @ActionCreator.Action(LOAD_MORE)
        Action load();

        /**
         * The reducer reads values[0] as the full list, values[1] as the cursor and values[2] as
         * hasNext, so this parameter order must not change.
         */
        @ActionCreator.Action(LOADED)
        Action loaded(List<Notification> notifications, String cursor, boolean hasNext);

        @ActionCreator.Action(LOAD_ERROR)
        Action loadError(Throwable error);

        @ActionCreator.Action(RELOAD)
        Action reload();

        @ActionCreator.Action(READ_MARK)
        Action readMark(String readMark);

        @ActionCreator.Action(UNREAD_UPDATE)
        Action unreadUpdate();

        @ActionCreator.Action(UNREAD_LOADED)
        Action unreadLoaded(int unread);
    }

    /**
     * Immutable snapshot. Reducers never modify it; they return a copy built through toBuilder().
     */
    @AutoValue
    abstract class State {
        public static Builder builder() {
            return new AutoValue_Notifications_State.Builder();
        }

        public abstract ViewState viewState();

        public abstract List<Notification> notifications();

        public abstract String readMark();

        public abstract String cursor();

        public abstract boolean hasNext();

        public abstract int unread();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder viewState(ViewState viewState);

            public abstract Builder notifications(List<Notification> notifications);

            public abstract Builder readMark(String readMark);

            public abstract Builder cursor(String cursor);

            public abstract Builder hasNext(boolean hasNext);

            public abstract Builder unread(int unread);

            public abstract State build();

        }
    }

    @AutoValue
    abstract class ViewState {
        public static Builder builder() {
            return new AutoValue_Notifications_ViewState.Builder();
        }

        /**
         * Not loading and no error. lastFailedRequest stays 0 until loadError stores a
         * System.currentTimeMillis() value.
         */
        public static ViewState initial() {
            return ViewState.builder()
                    .loading(false)
                    .lastFailedRequest(0)
                    .error(null)
                    .build();
        }

        public abstract boolean loading();

        public abstract long lastFailedRequest();

        public abstract Throwable error();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder loading(boolean load);

            public abstract Builder lastFailedRequest(long timestamp);

            public abstract Builder error(Throwable error);

            public abstract ViewState build();
        }
    }


    /**
     * Persisted form of State. viewState is not part of it, so rehydrating keeps the current
     * loading and error flags.
     */
    @AutoValue
    abstract class Cache {
        /**
         * Jackson builds the cache through this method when reading. The JsonProperty names must
         * match the ones written, or saved fields come back as null, 0 or false.
         */
        @JsonCreator
        public static Cache create(
                @JsonProperty("notifications") java.util.List<Notification> notifications,
                @JsonProperty("unread") int unread,
                @JsonProperty("cursor") String cursor,
                @JsonProperty("hasNext") boolean hasNext,
                @JsonProperty("readMark") String readMark) {
            return new AutoValue_Notifications_Cache(
                    notifications,
                    unread,
                    readMark,
                    cursor,
                    hasNext
            );
        }

        @JsonProperty("notifications")
        public abstract java.util.List<Notification> notifications();

        @JsonProperty("unread")
        public abstract int unread();

        @JsonProperty("cursor")
        public abstract String cursor();

        @JsonProperty("hasNext")
        public abstract boolean hasNext();

        @JsonProperty("readMark")
        public abstract String readMark();
    }

    abstract class NotificationsReducer implements Reducer<State> {

        public static NotificationsReducer create() {
            return new NotificationsReducerImpl();
        }

        /**
         * hasNext starts true, so before any response the list counts as having more pages.
         */
        public static State initial() {
            ViewState viewState = ViewState.initial();
            return State.builder()
                    .viewState(viewState)
                    .readMark("")
                    .cursor("")
                    .hasNext(true)
                    .unread(0)
                    .notifications(IndexedLists.of())
                    .build();
        }

        /**
         * Ignores the incoming state: list, cursor, readMark and unread all go back to their
         * initial values.
         */
        public State clearStat(State state) {
            return initial();
        }

        /**
         * Without a saved cache the state is returned unchanged. Only the persisted fields are
         * overwritten; viewState is kept.
         */
        public State rehydrate(State state, Persister persister) {
            State newState = state;
            Cache cache = persister.load(StorageKeys.NOTIFICATIONS);
            if (cache != null) {
                newState = state.toBuilder()
                        .notifications(IndexedLists.copyOf(cache.notifications()))
                        .unread(cache.unread())
                        .cursor(cache.cursor())
                        .hasNext(cache.hasNext())
                        .readMark(cache.readMark())
                        .build();
            }
            return newState;
        }

        /**
         * Same as load: only the loading flag is set, and the current list stays visible until
         * LOADED replaces it.
         */
        public State reload(State state) {
            return load(state);
        }

        public State load(State state) {
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder()
                            .loading(true)
                            .build()
                    )
                    .build();
        }

        /**
         * Starts from a fresh ViewState instead of the current one, so loading is cleared and the
         * failure time is recorded as now.
         */
        public State loadError(State state, Throwable error) {
            return state.toBuilder()
                    .viewState(ViewState.builder()
                            .loading(false)
                            .lastFailedRequest(System.currentTimeMillis())
                            .error(error)
                            .build()
                    )
                    .build();
        }

        /**
         * Replaces the list instead of appending to it. LOAD_MORE sends the already merged list,
         * while RELOAD sends only the first page. Clears any error; unread and readMark are kept.
         */
        public State loaded(State state, List<Notification> notifications, String cursor, boolean hasNext) {
            return state.toBuilder()
                    .viewState(ViewState.initial())
                    .notifications(notifications)
                    .cursor(cursor)
                    .hasNext(hasNext)
                    .build();
        }

        public State saveReadMark(State state, String readMark) {
            return state.toBuilder()
                    .readMark(readMark)
                    .build();
        }

        public State updateUnread(State state, int unread) {
            return state.toBuilder()
                    .unread(unread)
                    .build();
        }

    }

    @Module
    class EpicsModule {

        @IntoSet
        @Provides
        public GlobalAppEpic saveNotificationsCache(@ForApplication Persister persister) {
            // Writes at most once per quiet period: debounce waits until the notifications state
            // has stayed unchanged for 5 seconds.
            return (actions, store) ->
                    RxUtils.asObservable(Cursors.map(store, GlobalAppState::notifications))
                    .debounce(5, TimeUnit.SECONDS, Schedulers.io())
                    .doOnNext(state -> {
                        // Reads the store again instead of using the emitted value, so the cache
                        // holds the state that is current when the debounce fires.
                        GlobalAppState appState = store.getState();
                        State notificationsState = appState.notifications();
                        final List<Notification> notifications = notificationsState.notifications();
                        final String cursor = notificationsState.cursor();
                        final boolean hasNext = notificationsState.hasNext();
                        final int unread = notificationsState.unread();
                        final String readMark = notificationsState.readMark();

                        // asList() hands Jackson a java.util.List, the type that Cache declares.
                        Cache cache = Cache.create(
                                notifications.asList(),
                                unread,
                                cursor,
                                hasNext,
                                readMark
                        );
                        persister.save(StorageKeys.NOTIFICATIONS, cache);
                    })
                    // saving the cache dispatches no further actions
                    .flatMap(state -> Observable.empty());
        }

        @IntoSet
        @Provides
        public GlobalAppEpic loadNotifications(@ForApplication RpcApi rpcApi) {
            // flatMap does not cancel earlier requests. Two quick LOAD_MOREs both fetch with the
            // same cursor and append to the same list, so the LOADED that arrives last wins.
            return (actions, store) -> actions
                    .filter(Epics.ofType(NotificationsActions.LOAD_MORE))
                    .flatMap(action -> {
                        GlobalAppState appState = store.getState();
                        State notificationsState = appState.notifications();
                        // The cursor and the list to append to are both taken from the state at
                        // the moment this action arrives.
                        return rpcApi.notificationsFetchPage(notificationsState.cursor())
                                .map(response -> {
                                    List<Notification> allData = FunctionalUtils.appendAll(
                                            notificationsState.notifications(),
                                            response.items()
                                    );
                                    return Notifications.actions.loaded(
                                            allData,
                                            response.nextPageCursor(),
                                            response.hasNext()
                                    );
                                })
                                .onErrorReturn(Notifications.actions::loadError)
                                .toObservable();
                    });
        }

        @IntoSet
        @Provides
        public GlobalAppEpic reloadNotifications(@ForApplication RpcApi rpcApi) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(NotificationsActions.RELOAD))
                    .flatMap(action -> rpcApi.notificationsInitialFetch()
                            .map(response ->
                                    Notifications.actions.loaded(
                                                    IndexedLists.copyOf(response.items()),
                                                    response.nextPageCursor(),
                                                    response.hasNext()
                                            )
                            )
                            .onErrorReturn(Notifications.actions::loadError)
                            .toObservable()
                    );
        }

        @IntoSet
        @Provides
        public GlobalAppEpic clearState() {
            return (actions, store) -> actions
                    .filter(Epics.ofType("META_ACTION_CLEAR"))
                    .debounce(1, TimeUnit.SECONDS, Schedulers.io())
                    .map(action -> Notifications.actions.clearState());
        }

        @IntoSet
        @Provides
        public GlobalAppEpic updateUnreadCount(@ForApplication RpcApi rpcApi) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(NotificationsActions.UNREAD_UPDATE))
                    .flatMap(action -> {
                        return rpcApi.notificationsUnreadCount()
                        .map(count -> Notifications.actions.unreadLoaded(count.unreadCount()))
                        .toObservable();
                    })
            ;
        }

    }
}
