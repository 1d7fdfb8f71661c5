/*
 * Tracks whether the app may be used, as granted or denied by the server's config response, and
 * keeps that verdict across restarts. State combines the access flag, the current access hash and
 * a ViewState whose checkAccess flag marks a pending check. AccessSettingsReducer seeds State from
 * the AccessCache stored under ACCESS_CACHE and updates it on the SettingsActions. The two epics
 * in EpicsModule watch the APP_CONFIG_* results, write the new verdict and the current hash to the
 * cache, and then dispatch ACCESS_DENIED or ACCESS_GRANTED, so storage is written before the
 * reducer sees the change.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.SecurityApiException;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@SuppressWarnings({"WeakerAccess", "unused"})
public interface AccessSettings {

    public abstract static class State {

        public abstract String accessHash();
        public abstract boolean access();
        public abstract ViewState viewState();

        public static State.Builder builder() {
            return new AutoValue_AccessSettings_State.Builder();
        }

        public abstract State.Builder toBuilder();

        public abstract static class Builder {
            public abstract State.Builder accessHash(String hash);

            public abstract State.Builder access(boolean access);

            public abstract State.Builder viewState(ViewState viewState);

            public abstract State build();
        }
    }

    // Persisted form of the access verdict; Jackson rebuilds it through create from the JSON
    // properties "access" and "accessHash".
    public abstract static class AccessCache {

        @JsonCreator
        public static AccessCache create(@JsonProperty("access") boolean access,
                                   @JsonProperty("accessHash") String hash) {
            return new AutoValue_AccessSettings_AccessCache(hash, access);
        }

        /**
         * Used when nothing is stored: access defaults to granted with no hash, so a first run is
         * not blocked before any server check.
         */
        public static AccessCache empty() {
            return AccessCache.create(true, null);
        }

        /**
         * Current state of access to the app.
         * @return {@code true} if it's granted.
         */
        public abstract boolean access();

        /**
         * Current access hash.
         * @return string to check the app's access.
         */
        public abstract String accessHash();
    }

    public static abstract class ViewState {

        public static ViewState.Builder builder() {
            return new $AutoValue_AccessSettings_ViewState.Builder();
        }

        /**
         * checkAccess false means no access check is pending.
         */
        public static ViewState empty() {
            return builder()
                    .checkAccess(false)
                    .build();
        }

        public abstract boolean checkAccess();

        public abstract Builder toBuilder();

        public abstract ViewState withCheckAccess(boolean checkAccess);

        public static abstract class Builder {
            public abstract ViewState.Builder checkAccess(boolean checkAccess);
            public abstract ViewState build();
        }
    }

    public abstract static class AccessSettingsReducer  implements Reducer<State> {
        /**
         * Read by initialState, so the reducer's starting value depends on what was cached before
         * the store first reduces.
         */
        public final Persister persister;

        public AccessSettingsReducer(Persister persister) {
            this.persister = persister;
        }

        public static AccessSettingsReducer create(Persister persister) {
            return new AccessSettingsReducerImpl(persister);
        }

        /**
         * Loads the cached verdict: a stored AccessCache(false, h) gives access false with hash h,
         * and an absent cache gives access true with a null hash. The view state always starts
         * with no check pending.
         */
        public State initialState() {
            AccessCache cache = persister.load(StorageKeys.ACCESS_CACHE);
            if (cache == null) {
                cache = AccessCache.empty();
            }

            return AccessSettings.State.builder()
                    .access(cache.access())
                    .accessHash(cache.accessHash())
                    .viewState(ViewState.empty())
                    .build();
        }

        /**
         * A new hash marks a check as pending through checkAccess true; access itself stays
         * unchanged until ACCESS_DENIED or ACCESS_GRANTED settles the check.
         */
        public State setAccessHash(State s, String hash) {
            return s.toBuilder()
                    .accessHash(hash)
                    .viewState(s.viewState().withCheckAccess(true))
                    .build();
        }

        /**
         * Records the denial and clears the pending check, keeping the current hash.
         */
        public State accessDenied(State s) {
            return s.toBuilder()
                    .access(false)
                    .viewState(s.viewState().withCheckAccess(false))
                    .build();
        }

        /**
         * Records the grant and clears the pending check, keeping the current hash.
         */
        public State accessGranted(State s) {
            return s.toBuilder()
                    .access(true)
                    .viewState(s.viewState().withCheckAccess(false))
                    .build();
        }
    }

    @ActionCreator
    public interface SettingsActions {
        public String SET_ACCESS_HASH = "APP_SETTINGS_SET_ACCESS_HASH";

        public String ACCESS_DENIED = "APP_SETTINGS_ACCESS_DENIED";

        public String ACCESS_GRANTED = "APP_SETTINGS_ACCESS_GRANTED";

        @ActionCreator.Action(SET_ACCESS_HASH)
        public Action setAccessHash(String hash);

        @ActionCreator.Action(ACCESS_DENIED)
        public Action accessDenied();

        @ActionCreator.Action(ACCESS_GRANTED)
        public Action accessGranted();
    }

    // Shared creator built by Reductor's Actions.from; the epics below emit their actions through
    // it.
    public SettingsActions actions = Actions.from(SettingsActions.class);

    public static class EpicsModule {
        public EpicsModule() {
        }

        /**
         * The APP_CONFIG_* actions are emitted by the stage epics (AppConfigs), so they reach this
         * app-wide store wrapped in DISPATCH_TO_APPSTAGE (the action itself is the third value);
         * those are unwrapped here, and actions sent to the store as they are pass unchanged.
         */
        static Observable<Action> appStageActions(Observable<Action> actions) {
            return actions.map(action -> GlobalAppActions.DISPATCH_TO_APPSTAGE.equals(action.type)
                    ? (Action) action.values[2]
                    : action);
        }

        public GlobalAppEpic accessDenied(@ForApplication Persister persister) {
            // Only an APP_CONFIG_RELOAD_ERROR whose first value is a SecurityApiException counts
            // as a denial; other reload errors produce nothing. observeOn(io) moves the persister
            // write off the dispatching thread, and each matching error yields at most one action.
            return (actions, state) -> appStageActions(actions)
                    .filter(Epics.ofType("APP_CONFIG_RELOAD_ERROR"))
                    .observeOn(Schedulers.io())
                    .switchMap(action -> {
                        Object arg = action.values[0];
                        if (arg instanceof SecurityApiException) {
                            Timber.d("App access denied");
                            // The hash is read from the store when the error is handled, so the
                            // cache records the hash held at that moment.
                            String accessHash = state.getState().accessSettings().accessHash();
                            persister.save(StorageKeys.ACCESS_CACHE, AccessCache.create(false, accessHash));
                            return Observable.just(AccessSettings.actions.accessDenied());
                        } else {
                            return Observable.empty();
                        }
                    });
        }

        public GlobalAppEpic accessGranted(@ForApplication Persister persister) {
            // Both a fresh config and an unchanged one count as confirmation of access.
            return (actions, state) -> appStageActions(actions)
                    .filter(action -> "APP_CONFIG_UPDATED".equals(action.type)
                            || "APP_CONFIG_NOT_MODIFIED".equals(action.type))
                    .observeOn(Schedulers.io())
                    .switchMap(action -> {
                        // Acts only on a change from denied to granted. When access is already
                        // true, nothing is written or dispatched, so repeated config updates do
                        // not rewrite the cache.
                        if (!state.getState().accessSettings().access()) {
                            // cache if we've got valid access and access wasn't cached
                            String accessHash = state.getState().accessSettings().accessHash();
                            persister.save(StorageKeys.ACCESS_CACHE, AccessCache.create(true, accessHash));
                            Timber.d("App access granted and cached");
                            return Observable.just(AccessSettings.actions.accessGranted());
                        }
                        return Observable.empty();
                    });
        }
    }
}
