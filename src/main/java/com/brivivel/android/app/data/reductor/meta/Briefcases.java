/*
 * Defines the briefcase slice of the global state: an immutable list plus a sync flag, reducer
 * methods that derive new states from it, action creators whose type strings drive
 * BriefcasesReducerImpl, and epics that save, upload and sync the list. An ADD goes both through
 * add() and to saveAddedBriefcase. SYNC only sets the flag; the sync epic then calls the server
 * and answers with SYNCED or SYNC_FAILED, and both clear the flag. cacheBriefcases writes the list
 * after bursts of ADD and SYNCED.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The user's briefcase: bookmarks, notes, session reminders and notification read and clear
 * marks. The list is kept under StorageKeys.BRIEFCASES and synced with the server.
 */
@SuppressWarnings({"WeakerAccess", "unused", "unchecked"})
public interface Briefcases {

    // Reducer methods derive changed copies through toBuilder and leave this instance as it was.
    public abstract static class State {

        public static State.Builder builder() {
            return new AutoValue_Briefcases_State.Builder();
        }

        /**
         * Each list the reducer methods put here is wrapped unmodifiable.
         */
        public abstract List<Briefcase> briefcases();

        public abstract ViewState viewState();

        public abstract State.Builder toBuilder();

        public abstract static class Builder {
            public abstract State.Builder briefcases(List<Briefcase> briefcases);

            public abstract State.Builder viewState(ViewState viewState);

            public abstract State build();
        }
    }

    public abstract static class ViewState {

        public static ViewState.Builder builder() {
            return new AutoValue_Briefcases_ViewState.Builder();
        }

        /**
         * Starting view state, with no sync running.
         */
        public static ViewState empty() {
            return builder()
                    .sync(false)
                    .build();
        }

        /**
         * True while a sync with the server runs.
         */
        public abstract boolean sync();

        public abstract static class Builder {
            public abstract ViewState.Builder sync(boolean sync);

            public abstract ViewState build();
        }
    }

    public abstract static class BriefcasesReducer implements Reducer<State> {

        /**
         * The returned instance holds the switch that maps action types to the methods below.
         */
        public static BriefcasesReducer create() {
            return new BriefcasesReducerImpl();
        }

        public static State initialState() {
            return State.builder()
                    .briefcases(Collections.<Briefcase>emptyList())
                    .viewState(ViewState.empty())
                    .build();
        }

        /**
         * The stored list replaces the state's. With nothing stored the state is returned as is.
         */
        public State rehydrate(State state, Persister persister) {
            // Null when nothing was saved under the key; the loaded list is wrapped, not copied.
            List<Briefcase> persisted = persister.load(StorageKeys.BRIEFCASES);
            if (persisted == null) {
                return state;
            }
            return state.toBuilder()
                    .briefcases(Collections.unmodifiableList(persisted))
                    .build();
        }

        /**
         * Ignores both arguments and returns a fresh initial state, which also resets the sync
         * flag.
         */
        public State clear(State state, Persister persister) {
            return initialState();
        }

        /**
         * The new briefcase replaces one of the same kind for the same target, or is added at the
         * end. The old list is copied, never changed.
         */
        public State add(State state, Briefcase briefcase) {
            // Example: [A(x), B(y)] plus a new A'(x) of the same class and target gives [B(y),
            // A'(x)], so a replaced entry moves to the end; every matching entry is dropped, not
            // just the first.
            List<Briefcase> briefcases = new ArrayList<>();
            for (Briefcase b : state.briefcases()) {
                if (!isSameTarget(b, briefcase)) {
                    briefcases.add(b);
                }
            }
            briefcases.add(briefcase);
            return state.toBuilder()
                    .briefcases(Collections.unmodifiableList(briefcases))
                    .build();
        }

        /**
         * Sets the flag only; the request itself is made by the sync epic.
         */
        public State sync(State state) {
            return state.toBuilder()
                    .viewState(ViewState.builder().sync(true).build())
                    .build();
        }

        /**
         * The server's list replaces the local one.
         */
        public State synced(State state, List<Briefcase> briefcases) {
            // The server list is copied before wrapping, so later changes to the passed list do
            // not reach the state.
            return state.toBuilder()
                    .briefcases(Collections.unmodifiableList(new ArrayList<>(briefcases)))
                    .viewState(ViewState.builder().sync(false).build())
                    .build();
        }

        /**
         * Keeps the local list as it was and only clears the flag.
         */
        public State syncFailed(State state) {
            return state.toBuilder()
                    .viewState(ViewState.builder().sync(false).build())
                    .build();
        }

        /**
         * A match needs the exact same runtime class, so a subclass and its superclass never
         * match, plus equal target ids, where two null ids also match.
         */
        public static boolean isSameTarget(Briefcase a, Briefcase b) {
            if (a.getClass() != b.getClass()) {
                return false;
            }
            Object aTarget = a.getTargetId();
            Object bTarget = b.getTargetId();
            return aTarget == null ? bTarget == null : aTarget.equals(bTarget);
        }
    }

    /**
     * BriefcasesReducerImpl switches on these type strings.
     */
    @ActionCreator
    public interface BriefcasesActions {
        public String ADD = "BRIEFCASES_ADD";

        public String SYNC = "BRIEFCASES_SYNC";

        public String SYNCED = "BRIEFCASES_SYNCED";

        public String SYNC_FAILED = "BRIEFCASES_SYNC_FAILED";

        @ActionCreator.Action(ADD)
        public Action add(Briefcase briefcase);

        @ActionCreator.Action(SYNC)
        public Action sync();

        @ActionCreator.Action(SYNCED)
        public Action synced(List<Briefcase> briefcases);

        @ActionCreator.Action(SYNC_FAILED)
        public Action syncFailed();
    }

    // Built once from the annotated interface; the sync epic uses it to create its SYNCED and
    // SYNC_FAILED actions.
    public BriefcasesActions actionCreator = Actions.from(BriefcasesActions.class);

    public static class BriefcasesEpics {
        public BriefcasesEpics() {
        }

        /**
         * Saves the list one second after the last change in a burst. This epic never emits
         * actions.
         */
        public GlobalAppEpic cacheBriefcases(@ForApplication Persister persister) {
            // The state is read when the debounced action arrives, so the current list is saved,
            // not the one at that action; the write runs on the io scheduler that debounce emits
            // on.
            return (actions, state) -> actions
                    .filter(action -> BriefcasesActions.ADD.equals(action.type)
                            || BriefcasesActions.SYNCED.equals(action.type))
                    .debounce(1, TimeUnit.SECONDS, Schedulers.io())
                    .switchMap(action -> {
                        persister.save(StorageKeys.BRIEFCASES, state.getState().briefcases().briefcases());
                        return Observable.empty();
                    });
        }

        /**
         * Sends each added briefcase to the server. A failure is only logged: the briefcase stays
         * in the local list, which the next sync sends.
         */
        public GlobalAppEpic saveAddedBriefcase(@ForApplication RpcApi rpcApi) {
            // flatMap lets several uploads run at once, and onErrorComplete ends a failed upload
            // without ending the epic's stream.
            return (actions, state) -> actions
                    .filter(Epics.ofType(BriefcasesActions.ADD))
                    .flatMap(action -> rpcApi.saveBriefcase((Briefcase) action.values[0])
                            .doOnError(error -> Timber.d(error, "Briefcase not saved"))
                            .onErrorComplete()
                            .toObservable());
        }

        /**
         * Sends the local list and takes the server's merged list in its place. Only the latest
         * sync request counts.
         */
        public GlobalAppEpic sync(@ForApplication RpcApi rpcApi) {
            // When a newer SYNC arrives, switchMap drops the older request, so its reply
            // dispatches nothing. The Object cast lets the success and error branches share one
            // element type, and an error becomes SYNC_FAILED instead of ending the stream.
            return (actions, state) -> actions
                    .filter(Epics.ofType(BriefcasesActions.SYNC))
                    .switchMap(action -> rpcApi.syncBriefcases(state.getState().briefcases().briefcases())
                            .toObservable()
                            .map(briefcases -> (Object) Briefcases.actionCreator.synced(briefcases))
                            .onErrorReturn(error -> {
                                Timber.d(error, "Briefcase sync failed");
                                return Briefcases.actionCreator.syncFailed();
                            }));
        }
    }
}
