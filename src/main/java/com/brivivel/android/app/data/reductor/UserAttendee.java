/*
 * Keeps the signed-in user's attendee record for the current event in a Reductor store slice and
 * keeps it in step with local storage and the RPC backend. State is an immutable value holding a
 * nullable attendee and a reloading flag. StateReducer derives new states from the update, reload
 * and error actions built by actionsCreator, and from rehydrate and clear. EpicsModule supplies
 * three epics: reloadAttendee turns a RELOAD into an attendeeMe call whose result comes back as an
 * UPDATE or an ERROR, saveAttendee writes the latest UPDATE to the Persister, and clearAttendee
 * wipes the cached entries on a clear or an RPC error.
 */
package com.brivivel.android.app.data.reductor;

import androidx.annotation.Nullable;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * user's attendee container
 */
public interface UserAttendee {

    abstract class State {
        public static Builder builder() {
            return new AutoValue_UserAttendee_State.Builder();
        }

        /**
         * Starting state with no attendee and no reload in progress; clear also returns it.
         */
        public static State empty() {
            return builder()
                    .attendee(null)
                    .reloading(false)
                    .build();
        }

        @Nullable
        public abstract Attendee attendee();

        public abstract boolean reloading();

        public abstract Builder toBuilder();

        public abstract static class Builder {
            public abstract Builder attendee(@Nullable Attendee attendee);
            public abstract Builder reloading(boolean loading);

            public abstract State build();
        }
    }

    @ActionCreator
    interface ActionsCreator {

        String ERROR = "USER_ATTENDEE_ERROR";
        String UPDATE = "USER_ATTENDEE_UPDATE";
        String RELOAD = "USER_ATTENDEE_RELOAD";

        @ActionCreator.Action(UPDATE)
        Action update(Attendee attendee);

        @ActionCreator.Action(RELOAD)
        Action reload();

        @ActionCreator.Action(ERROR)
        Action error(Throwable throwable);

    }

    /**
     * Shared creator from Reductor's Actions.from. Each method builds an Action whose type is the
     * annotation constant and whose values hold the arguments, which is why the epics below read
     * the attendee or the throwable at values[0].
     */
    ActionsCreator actionsCreator = Actions.from(ActionsCreator.class);

    abstract class StateReducer implements Reducer<State> {

        public static StateReducer create() {
            return new StateReducerImpl();
        }

        public State initial() {
            return State.empty();
        }

        public State clear(State state, Persister persister) {
            return State.empty();
        }

        /**
         * Restores the attendee that saveAttendee stored under USER_EVENT_ATTENDEE. When nothing
         * is stored, the state is returned unchanged; in both cases the reloading flag is kept as
         * it was.
         */
        public State rehydrate(State state, Persister persister) {
            final Attendee attendee = persister.load(StorageKeys.USER_EVENT_ATTENDEE);
            return attendee == null ?
                    state : state.toBuilder()
                    .attendee(attendee)
                    .build();
        }

        /**
         * Replaces the attendee, null included, and ends any reload; for example, {attendee A,
         * reloading true} with update(B) gives {B, false}.
         */
        public State update(State state, Attendee attendee) {
            return state.toBuilder()
                    .attendee(attendee)
                    .reloading(false)
                    .build();
        }

        public State reload(State state) {
            return state.toBuilder()
                    .reloading(true)
                    .build();
        }

        /**
         * Ends the reload but keeps the last known attendee, so the previous record stays
         * available after a failed refresh.
         */
        public State error(State state, Throwable throwable) {
            return state.toBuilder()
                    .reloading(false)
                    .build();
        }
    }

    class EpicsModule {
        public EpicsModule() {}

        /**
         * Nulls both keys written by cacheAttendee, so the stored attendee and its id are dropped
         * together.
         */
        private void clearAttendeeCache(Persister persister) {
            persister.save(StorageKeys.USER_EVENT_ATTENDEE, null);
            persister.save(StorageKeys.ATTENDEE_ID, null);
        }

        /**
         * Stores the whole attendee and, separately, its id under ATTENDEE_ID; attendee must be
         * non-null because getId is called on it.
         */
        private void cacheAttendee(Persister persister, Attendee attendee) {
            persister.save(StorageKeys.USER_EVENT_ATTENDEE, attendee);
            persister.save(StorageKeys.ATTENDEE_ID, attendee.getId());
        }

        public AppStageEpic clearAttendee(final Persister persister) {
            // The filter reads as CLEAR, or as an ERROR whose first value is a JsonRpcException,
            // because && binds tighter than ||. debounce clears the cache on the io scheduler only
            // for the last matching action after 5 seconds with no further match, and the
            // switchMap to empty means this epic never dispatches anything.
            return (actions, appState) ->
                    actions.filter(action -> "META_ACTION_CLEAR".equals(action.type)
                                    || ActionsCreator.ERROR.equals(action.type) && action.values[0] instanceof JsonRpcException)
                            .debounce(5L, TimeUnit.SECONDS, Schedulers.io())
                            .doOnNext(action -> clearAttendeeCache(persister))
                            .switchMap(action -> Observable.empty());
        }

        public AppStageEpic saveAttendee(final Persister persister) {
            // Debounced like clearAttendee: with UPDATEs at 0 s and 3 s, only the one at 3 s is
            // written, at about 8 s. A null attendee clears both keys instead of being saved.
            return (actions, state) ->
                    actions.filter(Epics.ofType(ActionsCreator.UPDATE))
                            .debounce(5L, TimeUnit.SECONDS, Schedulers.io())
                            .doOnNext(action -> {
                                final Attendee attendee = (Attendee) action.values[0];
                                if (attendee == null) {
                                    clearAttendeeCache(persister);
                                } else {
                                    cacheAttendee(persister, attendee);
                                }
                            })
                            .switchMap(action -> Observable.empty());

        }

        public AppStageEpic reloadAttendee(final RpcApi rpcApi, @EventId String eventId) {
            // switchMap drops the response to an earlier request when a new RELOAD arrives. An
            // empty eventId, captured when the epic was built, skips the call, so no UPDATE or
            // ERROR follows.
            return (actions, state) ->
                    actions.filter(Epics.ofType(ActionsCreator.RELOAD))
                            .switchMap(action -> {
                                if (Utils.isEmpty(eventId)) {
                                    return Observable.empty();
                                }
                                // onErrorReturn sits on the inner stream, so a failure becomes an
                                // ERROR action and ends only that request, while the outer epic
                                // stays subscribed for later RELOADs.
                                return rpcApi.attendeeMe()
                                        .toObservable()
                                        .filter(RxUtils.notNull)
                                        .map(actionsCreator::update)
                                        .onErrorReturn(actionsCreator::error);
                            });
        }
    }
}
