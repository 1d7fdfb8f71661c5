/*
 * Holds the attendee slice of an app stage as one immutable State that every handler rebuilds
 * through toBuilder. EpicsModule's epics watch the action stream: RELOAD or SET_SORTING fetches
 * the first page, LOAD_MORE appends the page at the stored cursor, and RELOAD also fetches
 * filters. Results return as UPDATED, FILTERS_LOADED or an error action, which the reducer folds
 * into State. A rehydrate action reads the Cache from the Persister and dispatches
 * RESTORE_FROM_CACHE; after five quiet seconds, an UPDATED or clear writes the current State back.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.andrewoma.dexx.collection.IndexedLists;
import com.github.andrewoma.dexx.collection.List;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The event's attendee list: actions, state, reducer, the cache format and the epics that load
 * pages through RpcApi and keep the list in the Persister.
 */
public interface Attendees {

    /**
     * Actions.from backs the interface, so each method returns an Action whose type is its
     * annotation string and whose values are its arguments in order; epics call it to build what
     * they emit.
     */
    AttendeesActions actions = Actions.from(AttendeesActions.class);

    /**
     * What the attendees screen shows: the people list or the leaderboard.
     */
    enum Selection {
        people, leaderboard
    }

    /**
     * AtendeesReducerImpl switches on these type strings.
     */
    @ActionCreator
    interface AttendeesActions {
        String RELOAD = "ATTENDEES_RELOAD";
        String LOAD_MORE = "ATTENDEES_LOAD_MORE";
        String UPDATED = "ATTENDEES_UPDATED";
        String FILTERS_LOADED = "ATTENDEES_FILTERS_LOADED";
        String SET_SORTING = "ATTENDEES_SET_SORTING";
        String SET_SELECTION = "ATTENDEES_SET_SELECTION";
        String RELOAD_ERROR = "ATTENDEES_RELOAD_ERROR";
        String LOAD_MORE_ERROR = "ATTENDEES_LOAD_MORE_ERROR";
        String RESTORE_FROM_CACHE = "ATTENDEES_RESTORE_FROM_CACHE";

        @ActionCreator.Action(RELOAD)
        Action reload();

        @ActionCreator.Action(LOAD_MORE)
        Action loadMore();

        /**
         * Carries the whole list (a load-more sends the merged one) and the cursor of the next
         * page, null when there is none.
         */
        @ActionCreator.Action(UPDATED)
        Action loaded(List<Attendee> attendees, String cursor);

        @ActionCreator.Action(FILTERS_LOADED)
        Action filtersLoaded(AttendeeAvailableFilters filters);

        @ActionCreator.Action(SET_SORTING)
        Action setSorting(AttendeesConfig.Sorting sorting);

        @ActionCreator.Action(SET_SELECTION)
        Action setSelection(Selection selection);

        @ActionCreator.Action(RELOAD_ERROR)
        Action reloadError(Throwable error);

        @ActionCreator.Action(LOAD_MORE_ERROR)
        Action loadMoreError(Throwable error);

        /**
         * sorting may be null, and the reducer then keeps the sorting it already holds.
         */
        @ActionCreator.Action(RESTORE_FROM_CACHE)
        Action restoreFromCache(List<Attendee> attendees, String cursor, AttendeesConfig.Sorting sorting,
                                AttendeeAvailableFilters filters);
    }

    /**
     * Handlers never change a State in place; each returns a new one built from toBuilder with
     * only some fields replaced.
     */
    abstract class State {
        public static Builder builder() {
            return new AutoValue_Attendees_State.Builder();
        }

        public abstract List<Attendee> attendees();

        /**
         * Cursor of the next page, null when there is none.
         */
        public abstract String cursor();

        public abstract AttendeesConfig.Sorting sorting();

        /**
         * Null until the filters are loaded.
         */
        public abstract AttendeeAvailableFilters attendeeAvailableFilters();

        public abstract ViewState viewState();

        public abstract Builder toBuilder();

        public abstract static class Builder {
            public abstract Builder attendees(List<Attendee> attendees);

            public abstract Builder cursor(String cursor);

            public abstract Builder sorting(AttendeesConfig.Sorting sorting);

            public abstract Builder attendeeAvailableFilters(AttendeeAvailableFilters filters);

            public abstract Builder viewState(ViewState viewState);

            public abstract State build();
        }
    }

    abstract class ViewState {
        public static Builder builder() {
            return new AutoValue_Attendees_ViewState.Builder();
        }

        /**
         * error is set to null explicitly even though the Builder has no required-null rule, so
         * the starting view has no failure to show.
         */
        public static ViewState initial() {
            return builder()
                    .loading(false)
                    .loadingMore(false)
                    .hasData(false)
                    .lastFailedRequest(0)
                    .error(null)
                    .selection(Selection.people)
                    .build();
        }

        public abstract boolean loading();

        public abstract boolean loadingMore();

        public abstract boolean hasData();

        /**
         * System.currentTimeMillis() of the last failed request, 0 before any.
         */
        public abstract long lastFailedRequest();

        /**
         * The last failure, or null.
         */
        public abstract Throwable error();

        public abstract Selection selection();

        public abstract Builder toBuilder();

        public abstract static class Builder {
            public abstract Builder loading(boolean loading);

            public abstract Builder loadingMore(boolean loadingMore);

            public abstract Builder hasData(boolean hasData);

            public abstract Builder lastFailedRequest(long lastFailedRequest);

            public abstract Builder error(Throwable error);

            public abstract Builder selection(Selection selection);

            public abstract ViewState build();
        }
    }

    /**
     * Persisted form of the list. The JSON names are the stored format.
     */
    abstract class Cache {
        /**
         * Jackson calls this when reading stored JSON. A field absent from the JSON arrives as
         * null, and the restore epic skips a cache whose attendees are null.
         */
        @JsonCreator
        public static Cache create(@JsonProperty("attendees") java.util.List<Attendee> attendees,
                                   @JsonProperty("cursor") String cursor,
                                   @JsonProperty("sorting") AttendeesConfig.Sorting sorting,
                                   @JsonProperty("filters") AttendeeAvailableFilters filters) {
            return new AutoValue_Attendees_Cache(attendees, cursor, sorting, filters);
        }

        @JsonProperty("attendees")
        public abstract java.util.List<Attendee> attendees();

        @JsonProperty("cursor")
        public abstract String cursor();

        @JsonProperty("sorting")
        public abstract AttendeesConfig.Sorting sorting();

        @JsonProperty("filters")
        public abstract AttendeeAvailableFilters filters();
    }

    abstract class AtendeesReducer implements Reducer<State> {

        public static AtendeesReducer create() {
            // AtendeesReducerImpl maps each action type onto the handlers below.
            return new AtendeesReducerImpl();
        }

        public State initialState() {
            // The list starts as an empty list, not null, so the loadMore epic can read and append
            // to it before any page has loaded.
            return State.builder()
                    .attendees(IndexedLists.of())
                    .cursor(null)
                    .sorting(AttendeesConfig.Sorting.firstName)
                    .attendeeAvailableFilters(null)
                    .viewState(ViewState.initial())
                    .build();
        }

        /**
         * The current list stays visible until the first page replaces it.
         */
        public State reload(State state) {
            // error and lastFailedRequest keep their old values until loaded or reloadFailed
            // overwrites them.
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder().loading(true).build())
                    .build();
        }

        public State loadMore(State state) {
            // Only loadingMore is raised; loading keeps its value, so a load-more during a reload
            // shows both flags.
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder().loadingMore(true).build())
                    .build();
        }

        public State loaded(State state, List<Attendee> attendees, String cursor) {
            // The list is replaced outright, not merged. Clearing error removes an earlier
            // failure, but lastFailedRequest keeps its last time.
            return state.toBuilder()
                    .attendees(attendees)
                    .cursor(cursor)
                    .viewState(state.viewState().toBuilder()
                            .loading(false)
                            .loadingMore(false)
                            .hasData(true)
                            .error(null)
                            .build())
                    .build();
        }

        public State filtersLoaded(State state, AttendeeAvailableFilters filters) {
            // Only the filters change; view flags stay as they are because the filters request has
            // no loading flag of its own.
            return state.toBuilder().attendeeAvailableFilters(filters).build();
        }

        /**
         * A new sorting starts a reload of the first page (see EpicsModule.reload).
         */
        public State setSorting(State state, AttendeesConfig.Sorting sorting) {
            // loading is raised here rather than through a RELOAD action, because the reload epic
            // reacts to SET_SORTING directly.
            return state.toBuilder()
                    .sorting(sorting)
                    .viewState(state.viewState().toBuilder().loading(true).build())
                    .build();
        }

        public State setSelection(State state, Selection selection) {
            // Changing the selection starts no request; it only picks which list the screen shows.
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder().selection(selection).build())
                    .build();
        }

        public State reloadFailed(State state, Throwable error) {
            // Both flags are cleared because a RELOAD or SET_SORTING ends any running load-more
            // request, so no UPDATED would arrive to clear loadingMore. The list and hasData stay,
            // so old data remains visible beside the error.
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder()
                            .loading(false)
                            .loadingMore(false)
                            .lastFailedRequest(System.currentTimeMillis())
                            .error(error)
                            .build())
                    .build();
        }

        public State loadMoreFailed(State state, Throwable error) {
            // loading is left alone, so a reload that is still running keeps its flag.
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder()
                            .loadingMore(false)
                            .lastFailedRequest(System.currentTimeMillis())
                            .error(error)
                            .build())
                    .build();
        }

        /**
         * The cached list counts as data, so the screen shows it while a reload runs.
         */
        public State restoreFromCache(State state, List<Attendee> attendees, String cursor,
                                      AttendeesConfig.Sorting sorting, AttendeeAvailableFilters filters) {
            // Example: a cache whose JSON has no sorting gives null here, and the state keeps the
            // sorting it had, firstName after initialState. The loading flags are untouched.
            return state.toBuilder()
                    .attendees(attendees)
                    .cursor(cursor)
                    .sorting(sorting != null ? sorting : state.sorting())
                    .attendeeAvailableFilters(filters)
                    .viewState(state.viewState().toBuilder().hasData(true).build())
                    .build();
        }
    }

    /**
     * Each method returns one AppStageEpic; the factories call them with the RpcApi or Persister
     * they obtain.
     */
    class EpicsModule {
        public EpicsModule() {
        }

        /**
         * A RELOAD or a new sorting fetches the first page with the current sorting.
         */
        public AppStageEpic reload(final RpcApi rpcApi) {
            // switchMap drops the pending response when a newer RELOAD or SET_SORTING arrives, so
            // only the latest request reaches the reducer. The sorting is read from the store when
            // the action is handled. onErrorReturn turns a failure into RELOAD_ERROR inside the
            // inner stream, so the outer action stream is not ended by it. When hasNext is false
            // the cursor is sent as null, which the loadMore epic treats as no further page.
            return (actions, state) -> actions
                    .filter(action -> AttendeesActions.RELOAD.equals(action.type)
                            || AttendeesActions.SET_SORTING.equals(action.type))
                    .switchMap(action -> rpcApi.attendeesInitialConfig(
                            AttendeesConfig.fetch(state.getState().attendees().sorting()))
                            .map(response -> Attendees.actions.loaded(
                                    IndexedLists.copyOf(response.items()),
                                    response.hasNext() ? response.cursor() : null))
                            .onErrorReturn(Attendees.actions::reloadError)
                            .toObservable());
        }

        /**
         * Filters are fetched along with each RELOAD; a failure keeps the old ones.
         */
        public AppStageEpic reloadAvailableFilters(final RpcApi rpcApi) {
            // Only RELOAD triggers this, not SET_SORTING. switchMap abandons an earlier filters
            // request when a new RELOAD comes in, and a failure emits nothing.
            return (actions, state) -> actions
                    .filter(Epics.ofType(AttendeesActions.RELOAD))
                    .switchMap(action -> rpcApi.attendeeAvailableFilters()
                            .toObservable()
                            .map(filters -> (Object) Attendees.actions.filtersLoaded(filters))
                            .onErrorResumeNext(error -> Observable.empty()));
        }

        /**
         * Appends the next page to the list held when LOAD_MORE arrives. Without a next page the
         * held list is sent back as it is, which ends loadingMore.
         */
        public AppStageEpic loadMore(final RpcApi rpcApi) {
            return (actions, state) -> actions
                    .filter(Epics.ofType(AttendeesActions.LOAD_MORE))
                    .switchMap(action -> {
                        // The list and cursor are taken once when LOAD_MORE is handled, and the
                        // appended result is built from this snapshot.
                        final State attendees = state.getState().attendees();
                        if (attendees.cursor() == null) {
                            return Observable.just(Attendees.actions.loaded(attendees.attendees(), null));
                        }
                        // takeUntil ends the request when a RELOAD or SET_SORTING arrives, so a
                        // page from the old list is never appended after the reload starts
                        // replacing it. A failure becomes LOAD_MORE_ERROR instead of ending the
                        // stream.
                        return rpcApi.attendeesFetchPage(attendees.cursor())
                                .map(response -> {
                                    // all is reassigned because append returns a new list.
                                    // Example: 20 held items plus a page of 10 gives a list of 30
                                    // in page order, and the held list stays at 20.
                                    List<Attendee> all = attendees.attendees();
                                    for (Attendee attendee : response.items()) {
                                        all = all.append(attendee);
                                    }
                                    return Attendees.actions.loaded(all, response.hasNext() ? response.cursor() : null);
                                })
                                .onErrorReturn(Attendees.actions::loadMoreError)
                                .toObservable()
                                .takeUntil(actions.filter(next -> AttendeesActions.RELOAD.equals(next.type)
                                        || AttendeesActions.SET_SORTING.equals(next.type)));
                    });
        }

        /**
         * Writes the list after each update (and an empty cache on clear). Emits no actions.
         */
        public AppStageEpic cache(final Persister persister) {
            // debounce waits until five seconds pass with no further UPDATED or clear, then
            // handles only the last of them, on an io-scheduler thread. Example: updates at 0 s
            // and 3 s give one write at about 8 s. A clear followed within five seconds by an
            // update is dropped, and only the update is written. The final switchMap to empty
            // keeps the chain subscribed while emitting nothing.
            return (actions, state) -> actions
                    .filter(action -> AttendeesActions.UPDATED.equals(action.type)
                            || "META_ACTION_CLEAR".equals(action.type))
                    .debounce(5L, TimeUnit.SECONDS, Schedulers.io())
                    .doOnNext(action -> {
                        if ("META_ACTION_CLEAR".equals(action.type)) {
                            persister.save(StorageKeys.ATTENDEES, null);
                            return;
                        }
                        // The store is read at write time rather than from the action's values, so
                        // the write holds the latest state.
                        State attendees = state.getState().attendees();
                        persister.save(StorageKeys.ATTENDEES, Cache.create(
                                attendees.attendees().asList(),
                                attendees.cursor(),
                                attendees.sorting(),
                                attendees.attendeeAvailableFilters()));
                    })
                    .switchMap(action -> Observable.empty());
        }

        /**
         * On rehydrate, puts the cached list back, if one is stored.
         */
        public AppStageEpic restoreFromCache(final Persister persister) {
            // observeOn moves the handling, including persister.load inside switchMap, onto an
            // io-scheduler thread.
            return (actions, state) -> actions
                    .filter(Epics.ofType("META_ACTION_REHYDRATE"))
                    .observeOn(Schedulers.io())
                    .switchMap(action -> {
                        Cache cache = persister.load(StorageKeys.ATTENDEES);
                        // A missing cache, or one without a list, dispatches nothing and leaves
                        // the state as it is.
                        if (cache == null || cache.attendees() == null) {
                            return Observable.empty();
                        }
                        // copyOf turns the stored java.util.List back into the dexx List that
                        // State holds.
                        return Observable.just(Attendees.actions.restoreFromCache(
                                IndexedLists.copyOf(cache.attendees()),
                                cache.cursor(),
                                cache.sorting(),
                                cache.filters()));
                    });
        }
    }
}
