/*
 * Holds the user-profile slice: an immutable State with the profile and a reloading flag, plus a
 * base reducer with one helper per action kind. It also defines action creators and epics that
 * talk to the RPC API and to a Persister. RELOAD sets the flag and, through the reload epic,
 * starts a profile request whose outcome comes back as UPDATE or ERROR. ENABLE_SETTING sends the
 * setting and then dispatches RELOAD. The saveProfile epic writes the profile to storage whenever
 * it changes, and rehydrate reads it back.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursors;
import com.yheriatovych.reductor.Function;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

public interface UserProfile {

    /**
     * An immutable value. Changes go through toBuilder, which copies both fields, so each helper
     * returns a new instance instead of mutating one.
     */
    abstract class State {

        /**
         * The starting point for initial, clear and JSON-RPC errors: no profile and not reloading.
         */
        public static State empty() {
            return builder()
                    .profile(null)
                    .reloading(false)
                    .build();
        }

        public abstract Profile profile();
        public abstract boolean reloading();

        public abstract Builder toBuilder();
        public static Builder builder() {
            return new AutoValue_UserProfile_State.Builder();
        }

        public abstract static class Builder {
            public abstract Builder profile(Profile profile);
            public abstract Builder reloading(boolean reloading);
            public abstract State build();
        }
    }

    abstract class StateReducer implements Reducer<State>{

        public static StateReducer create() {
            return new StateReducerImpl();
        }

        public State initial() {
            return State.empty();
        }

        /**
         * Only the flag changes, so the current profile stays visible while a reload is in flight.
         */
        public State reload(State state) {
            return state.toBuilder()
                    .reloading(true)
                    .build();
        }

        /**
         * Sets the profile and ends the reload in one step, so the flag is cleared only when a
         * result arrives.
         */
        public State update(State state, Profile profile) {
            return state
                    .toBuilder()
                    .profile(profile)
                    .reloading(false)
                    .build();
        }

        /**
         * A JsonRpcException resets the whole state to empty, dropping the profile. Any other
         * failure keeps the last profile and only clears the reloading flag.
         */
        public State error(State state, Throwable error) {
            if (error instanceof JsonRpcException) {
                return State.empty();
            }
            return state.toBuilder()
                    .reloading(false)
                    .build();
        }

        /**
         * Reads the stored profile. When nothing is stored, the state is returned as is, and the
         * reloading flag is left alone either way.
         */
        public State rehydrate(State state, Persister persister) {
            final Profile profile = persister.load(StorageKeys.USER_PROFILE);
            if (profile != null) {
                return state.toBuilder()
                        .profile(profile)
                        .build();
            }
            return state;
        }

        /**
         * The persister is not used. Stored data is wiped later by the saveProfile epic, once it
         * sees the profile become null.
         */
        public State clear(State state, Persister persister) {
            return State.empty();
        }
    }

    class EpicsModule {

        /**
         * Writes the profile and its id under separate keys. The profile must be non-null because
         * id() is called on it.
         */
        private void cacheProfile(@ForApplication Persister persister, Profile profile) {
            persister.save(StorageKeys.USER_PROFILE, profile);
            persister.save(StorageKeys.PROFILE_ID, profile.id());
        }

        /**
         * Writes null under both keys that cacheProfile fills.
         */
        private void clearProfileCache(@ForApplication Persister persister) {
            persister.save(StorageKeys.USER_PROFILE, null);
            persister.save(StorageKeys.PROFILE_ID, null);
        }

        /**
         * switchMap drops a request still in flight when a newer RELOAD arrives, so only the
         * latest response is dispatched. A null response is filtered out and produces no action.
         * Errors become an ERROR action through onErrorReturn, so the outer action stream keeps
         * running after a failed request.
         */
        public GlobalAppEpic reload(@ForApplication RpcApi api) {
            return (actions, store) ->
                    actions.filter(
                            Epics.ofType(ActionsCreator.RELOAD))
                            .switchMap(action -> api
                                    .myProfile()
                                    .toObservable()
                                    .filter(RxUtils.notNull)
                                    .map(actionsCreator::update)
                                    .onErrorReturn(actionsCreator::error)
                            );
        }

        /**
         * onErrorComplete turns a failed settings call into completion, so RELOAD is dispatched
         * whether or not the call succeeded. A newer ENABLE_SETTING cancels one still pending.
         */
        public GlobalAppEpic enableSetting(@ForApplication RpcApi api) {
            return (actions, store) ->
                    actions.filter(
                            Epics.ofType(ActionsCreator.ENABLE_SETTING))
                            .switchMap(action -> {
                                // Expects the setting id as a String at index 0 and the on/off
                                // flag as a boolean at index 1, in the order of
                                // enableSetting(String, boolean).
                                final Object[] args = action.values;
                                final String settingId = (String) args[0];
                                final boolean isEnable = (boolean) args[1];

                                // Reload the profile once the setting has been applied
                                return api
                                        .profileSettings(settingId, isEnable)
                                        .onErrorComplete()
                                        .andThen(
                                                Observable.just(actionsCreator.reload())
                                        );
                            });
        }

        /**
         * distinctUntilChanged compares only the profile, so changes to reloading alone never
         * cause a write. The debounce runs on the io scheduler, so the writes happen there.
         * Because of the final switchMap to never(), this epic dispatches no actions.
         */
        public GlobalAppEpic saveProfile(@ForApplication Persister persister) {
            // Persists the current profile whenever it changes, debounced by one second
            return (actions, store) ->
                    RxUtils.asObservable(Cursors.map(store, (Function<GlobalAppState, State>) GlobalAppState::userProfile))
                    .distinctUntilChanged(State::profile)
                    .debounce(1L, TimeUnit.SECONDS, Schedulers.io())
                    .doOnNext(state -> {
                        // A null profile, as after clear or a JSON-RPC error, wipes both cache
                        // keys instead of saving.
                        Profile profile = state.profile();
                        if (profile == null) {
                            clearProfileCache(persister);
                        } else {
                            cacheProfile(persister, profile);
                        }
                    })
                    .switchMap(state -> Observable.never());
        }
    }

    @ActionCreator
    interface ActionsCreator {

        /**
         * These type strings are what StateReducerImpl switches on and what Epics.ofType filters
         * by.
         */
        String RELOAD = "USER_PROFILE_RELOAD";
        @ActionCreator.Action(RELOAD)
        Action reload();

        String UPDATE = "USER_PROFILE_UPDATE";
        @ActionCreator.Action(UPDATE)
        Action update(Profile profile);

        String ERROR = "USER_PROFILE_ERROR";
        @ActionCreator.Action(ERROR)
        Action error(Throwable e);

        String ENABLE_SETTING = "USER_PROFILE_ENABLE_SETTING";
        @ActionCreator.Action(ENABLE_SETTING)
        Action enableSetting(String settingToEnabled, boolean isEnabled);
    }

    /**
     * As an interface field it is implicitly public static final; Actions.from builds it once from
     * the annotated ActionsCreator interface.
     */
    ActionsCreator actionsCreator = Actions.from(ActionsCreator.class);
}
