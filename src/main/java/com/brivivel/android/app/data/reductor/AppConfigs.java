package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.config.AppStageConfig;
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
 * The app stage's config (the hub snapshot): its actions, state, reducer and the epics that reload
 * it through RpcApi and cache it through the Persister. AccessSettings listens to the
 * APP_CONFIG_UPDATED, APP_CONFIG_NOT_MODIFIED and APP_CONFIG_RELOAD_ERROR actions sent from here.
 */
public interface AppConfigs {

    ConfigActions actions = Actions.from(ConfigActions.class);

    /**
     * ConfigReducerImpl and AccessSettings match these type strings as literals, so a changed
     * value must change there too.
     */
    @ActionCreator
    interface ConfigActions {
        String RELOAD = "APP_CONFIG_RELOAD";
        String UPDATED = "APP_CONFIG_UPDATED";
        String NOT_MODIFIED = "APP_CONFIG_NOT_MODIFIED";
        String RELOAD_ERROR = "APP_CONFIG_RELOAD_ERROR";
        String RESTORE = "APP_CONFIG_RESTORE";

        /**
         * oldHash is the hash of the config held now ("0" when there is none), so the server can
         * answer that nothing changed.
         */
        @ActionCreator.Action(RELOAD)
        Action reload(String oldHash);

        @ActionCreator.Action(UPDATED)
        Action updated(AppStageConfig config);

        @ActionCreator.Action(NOT_MODIFIED)
        Action notModified();

        @ActionCreator.Action(RELOAD_ERROR)
        Action reloadError(Throwable error);

        /**
         * Puts back a config read from storage or from the bundled assets.
         */
        @ActionCreator.Action(RESTORE)
        Action restoreConfig(AppStageConfig config);
    }

    abstract class State {
        public static Builder builder() {
            return new AutoValue_AppConfigs_State.Builder();
        }

        /**
         * Null until a config is loaded, rehydrated or restored.
         */
        public abstract AppStageConfig appConfig();

        public abstract ViewState viewState();

        public abstract Builder toBuilder();

        public abstract static class Builder {
            public abstract Builder appConfig(AppStageConfig appConfig);

            public abstract Builder viewState(ViewState viewState);

            public abstract State build();
        }
    }

    abstract class ViewState {
        public static Builder builder() {
            return new AutoValue_AppConfigs_ViewState.Builder();
        }

        /**
         * Nothing held, nothing loading, and no check made yet (lastNotModifiedCheck 0).
         */
        public static ViewState initial() {
            return builder()
                    .loading(false)
                    .hasData(false)
                    .lastNotModifiedCheck(0)
                    .error(null)
                    .build();
        }

        public abstract boolean loading();

        public abstract boolean hasData();

        /**
         * When the server last confirmed the held config (an update or a not-modified answer), in
         * System.currentTimeMillis() time.
         */
        public abstract long lastNotModifiedCheck();

        /**
         * The last reload failure, or null.
         */
        public abstract Throwable error();

        public abstract Builder toBuilder();

        public abstract static class Builder {
            public abstract Builder loading(boolean loading);

            public abstract Builder hasData(boolean hasData);

            public abstract Builder lastNotModifiedCheck(long lastNotModifiedCheck);

            public abstract Builder error(Throwable error);

            public abstract ViewState build();
        }
    }

    abstract class ConfigReducer implements Reducer<State> {

        public static ConfigReducer create() {
            return new ConfigReducerImpl();
        }

        public State initialState() {
            return State.builder()
                    .appConfig(null)
                    .viewState(ViewState.initial())
                    .build();
        }

        /**
         * Only the loading flag changes; the held config stays readable while the request runs.
         */
        public State reload(State state, String oldHash) {
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder()
                            .loading(true)
                            .build())
                    .build();
        }

        public State updated(State state, AppStageConfig config) {
            return state.toBuilder()
                    .appConfig(config)
                    .viewState(state.viewState().toBuilder()
                            .loading(false)
                            .hasData(config != null)
                            .lastNotModifiedCheck(System.currentTimeMillis())
                            .error(null)
                            .build())
                    .build();
        }

        /**
         * The held config is current: only the check time moves on.
         */
        public State notModified(State state) {
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder()
                            .loading(false)
                            .lastNotModifiedCheck(System.currentTimeMillis())
                            .error(null)
                            .build())
                    .build();
        }

        /**
         * The held config is kept, so a failed reload never blanks the app.
         */
        public State reloadError(State state, Throwable error) {
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder()
                            .loading(false)
                            .error(error)
                            .build())
                    .build();
        }

        /**
         * Without a stored config the state is returned unchanged. A stored one counts as data,
         * but not as checked, so the next configsUpdates() still asks the server.
         */
        public State rehydrate(State state, Persister persister) {
            AppStageConfig config = persister.load(StorageKeys.APP_STAGE_CONFIG);
            return restoreConfig(state, config);
        }

        public State restoreConfig(State state, AppStageConfig config) {
            if (config == null) {
                return state;
            }
            return state.toBuilder()
                    .appConfig(config)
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
         * Each RELOAD asks for the config newer than the given hash. A null answer, or one with the
         * same hash, is NOT_MODIFIED; a new config is UPDATED; a failure is RELOAD_ERROR (a
         * SecurityApiException there denies access, see AccessSettings).
         */
        public AppStageEpic reload(final RpcApi rpcApi) {
            return (actions, state) -> actions
                    .filter(Epics.ofType(ConfigActions.RELOAD))
                    .switchMap(action -> {
                        final String oldHash = (String) action.values[0];
                        return rpcApi.fetchAppConfig(oldHash)
                                .map(config -> config == null || Long.toString(config.hash()).equals(oldHash)
                                        ? AppConfigs.actions.notModified()
                                        : AppConfigs.actions.updated(config))
                                .onErrorReturn(AppConfigs.actions::reloadError)
                                .toObservable();
                    });
        }

        /**
         * Saves each updated config, so rehydrate finds it on the next start. Emits no actions.
         */
        public AppStageEpic cacheConfig(final Persister persister) {
            return (actions, state) -> actions
                    .filter(Epics.ofType(ConfigActions.UPDATED))
                    .debounce(1L, TimeUnit.SECONDS, Schedulers.io())
                    .doOnNext(action -> persister.save(StorageKeys.APP_STAGE_CONFIG, (AppStageConfig) action.values[0]))
                    .switchMap(action -> Observable.empty());
        }
    }
}
