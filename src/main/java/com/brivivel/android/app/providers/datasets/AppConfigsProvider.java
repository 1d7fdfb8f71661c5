/*
 * Serves the app stage configuration from the shared AppConfigs state and decides when to ask for
 * a fresh copy. configsUpdates dispatches a reload when there is no data yet or the last
 * not-modified check is older than 30 seconds, unless a load is already running, then returns the
 * cursor as a stream. reload passes the hash of the config held now into the reload action.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import rx.Observable;

public class AppConfigsProvider {
    /**
     * 30 * 1000 = 30 000 ms, that is 30 seconds.
     */
    public static final long DELAY_BETWEEN_MODIFICATION_CHECK = 30*1000;

    public final Dispatcher dispatcher;
    public final Cursor<AppConfigs.State> appConfigsCursor;

    public AppConfigsProvider(Dispatcher dispatcher, Cursor<AppConfigs.State> appConfigsCursor) {
        this.dispatcher = dispatcher;
        this.appConfigsCursor = appConfigsCursor;
    }

    public Observable<AppStageConfig> appStageConfigUpdates() {
        // Only non-null configs are emitted, so subscribers see nothing until a config has loaded.
        return configsUpdates()
                .map(AppConfigs.State::appConfig)
                .filter(RxUtils.notNull);
    }

    public Observable<AppConfigs.State> configsUpdates() {
        AppConfigs.ViewState viewState = appConfigsCursor.getState().viewState();
        // Example: with the last check 45 000 ms ago, 45 000 > 30 000 and the check has expired.
        // With it 20 000 ms ago it has not expired, and a reload then happens only if there is no
        // data.
        boolean modificationCheckExpired = System.currentTimeMillis()
                - viewState.lastNotModifiedCheck() > DELAY_BETWEEN_MODIFICATION_CHECK;

        // The loading test keeps repeated subscriptions from dispatching a second reload while one
        // is in flight.
        if ((!viewState.hasData() || modificationCheckExpired)
                && !viewState.loading()) {
            reload();
        }
        return RxUtils.asObservable(appConfigsCursor);
    }

    public AppStageConfig getAppStageConfig() {
        return appConfigsCursor.getState().appConfig();
    }

    public void reload() {
        AppStageConfig appStageConfig = appConfigsCursor.getState().appConfig();
        // With no config loaded yet, the hash sent is the string "0".
        String oldHash = appStageConfig != null ? Long.toString(appStageConfig.hash()) : "0";

        dispatcher.dispatch(AppConfigs.actions.reload(oldHash));
    }

    public Observable<AppConfigs.ViewState> viewState() {
        // distinctUntilChanged drops consecutive equal view states, so changes elsewhere in the
        // state do not re-emit here.
        return RxUtils.asObservable(appConfigsCursor)
                .map(AppConfigs.State::viewState)
                .distinctUntilChanged();
    }
}
