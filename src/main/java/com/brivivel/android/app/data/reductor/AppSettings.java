/*
 * Keeps the hub settings for the app stage in an immutable State and mirrors them to storage. A
 * RELOAD action sets the loading flag through the reducer. At the same time the reload epic calls
 * RpcApi.fetchHubSettings, and its result or error returns as an UPDATED or RELOAD_ERROR action
 * that the reducer folds into State. UPDATED actions also reach the cache epic, which saves the
 * latest settings once updates pause for a second, and rehydrate loads that saved copy at the next
 * start. Unlike the config flow no hash is sent, so every reload fetches the full settings again.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The app stage's hub settings: actions, state, reducer, and the epics that reload them through
 * RpcApi and cache them through the Persister.
 */
public interface AppSettings {

    /**
     * These creators only build Action values; nothing changes until an action is dispatched to
     * the store.
     */
    SettingsActions actions = Actions.from(SettingsActions.class);

    /**
     * AppSettingsReducerImpl switches on these type strings.
     */
    @ActionCreator
    interface SettingsActions {
        String RELOAD = "APP_SETTINGS_RELOAD";
        String UPDATED = "APP_SETTINGS_UPDATED";
        String RELOAD_ERROR = "APP_SETTINGS_RELOAD_ERROR";

        @ActionCreator.Action(RELOAD)
        Action reload();

        /**
         * The settings object travels as action.values[0], and the cache epic casts it back to
         * HubSettings, so this parameter type cannot change without changing the cast too.
         */
        @ActionCreator.Action(UPDATED)
        Action updated(HubSettings settings);

        @ActionCreator.Action(RELOAD_ERROR)
        Action reloadError(Throwable error);
    }

    abstract class State {
        public static Builder builder() {
            return new AutoValue_AppSettings_State.Builder();
        }

        /**
         * Null until settings are loaded or rehydrated.
         */
        public abstract HubSettings settings();

        public abstract ViewState viewState();

        public abstract Builder toBuilder();

        public abstract static class Builder {
            public abstract Builder settings(HubSettings settings);

            public abstract Builder viewState(ViewState viewState);

            public abstract State build();
        }
    }

    abstract class ViewState {
        public static Builder builder() {
            return new AutoValue_AppSettings_ViewState.Builder();
        }

        /**
         * This is the state before any reload or rehydrate: nothing held, nothing loading and no
         * error.
         */
        public static ViewState initial() {
            return builder()
                    .loading(false)
                    .hasData(false)
                    .error(null)
                    .build();
        }

        public abstract boolean loading();

        /**
         * True once settings have arrived or been read from storage. An UPDATED action carrying
         * null sets it back to false.
         */
        public abstract boolean hasData();

        /**
         * The last reload failure, or null.
         */
        public abstract Throwable error();

        public abstract Builder toBuilder();

        public abstract static class Builder {
            public abstract Builder loading(boolean loading);

            public abstract Builder hasData(boolean hasData);

            public abstract Builder error(Throwable error);

            public abstract ViewState build();
        }
    }

    abstract class AppSettingsReducer implements Reducer<State> {

        public static AppSettingsReducer create() {
            return new AppSettingsReducerImpl();
        }

        public State initialState() {
            return State.builder()
                    .settings(null)
                    .viewState(ViewState.initial())
                    .build();
        }

        /**
         * Only the loading flag changes; the held settings stay readable while the request runs.
         */
        public State reload(State state) {
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder()
                            .loading(true)
                            .build())
                    .build();
        }

        public State updated(State state, HubSettings settings) {
            // A null result clears both the settings and hasData. Either outcome also wipes any
            // earlier error and ends loading.
            return state.toBuilder()
                    .settings(settings)
                    .viewState(state.viewState().toBuilder()
                            .loading(false)
                            .hasData(settings != null)
                            .error(null)
                            .build())
                    .build();
        }

        /**
         * The held settings are kept.
         */
        public State reloadError(State state, Throwable error) {
            // loading drops to false while hasData stays as it was, so a failure after a
            // successful load still reports data held.
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder()
                            .loading(false)
                            .error(error)
                            .build())
                    .build();
        }

        /**
         * Without stored settings the state is returned unchanged.
         */
        public State rehydrate(State state, Persister persister) {
            HubSettings settings = persister.load(StorageKeys.HUB_SETTINGS);
            if (settings == null) {
                return state;
            }
            // Only hasData changes here; loading and error keep their values, which at start are
            // the initial false and null.
            return state.toBuilder()
                    .settings(settings)
                    .viewState(state.viewState().toBuilder()
                            .hasData(true)
                            .build())
                    .build();
        }
    }

    class EpicsModule {
        public EpicsModule() {
        }

        /**
         * Each RELOAD fetches the hub settings; a failure becomes RELOAD_ERROR.
         */
        public AppStageEpic reload(final RpcApi rpcApi) {
            // switchMap drops the reply of an earlier request when a new RELOAD arrives, so only
            // the latest answer becomes an action. onErrorReturn turns a failure into an ordinary
            // RELOAD_ERROR action inside the inner stream, so the outer stream survives and later
            // reloads still work.
            return (actions, state) -> actions
                    .filter(Epics.ofType(SettingsActions.RELOAD))
                    .switchMap(action -> rpcApi.fetchHubSettings()
                            .map(AppSettings.actions::updated)
                            .onErrorReturn(AppSettings.actions::reloadError)
                            .toObservable());
        }

        /**
         * Saves updated settings, so rehydrate finds them on the next start. Emits no actions.
         */
        public AppStageEpic cache(final Persister persister) {
            // debounce waits one second on the IO scheduler after the last UPDATED, so a burst of
            // updates writes only the final settings. The save then runs on that IO thread, off
            // the thread that dispatched the action.
            return (actions, state) -> actions
                    .filter(Epics.ofType(SettingsActions.UPDATED))
                    .debounce(1L, TimeUnit.SECONDS, Schedulers.io())
                    .doOnNext(action -> persister.save(StorageKeys.HUB_SETTINGS, (HubSettings) action.values[0]))
                    .switchMap(action -> Observable.empty());
        }
    }
}
