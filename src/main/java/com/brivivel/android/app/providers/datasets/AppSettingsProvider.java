/*
 * Serves hub settings from the shared AppSettings state and stores the hashed access code.
 * settingsUpdates starts a reload only when there is no data and no load running, then returns the
 * cursor as a stream. setAccessCode dispatches the new hash and then asks AppConfigsProvider to
 * reload.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import rx.Observable;

public class AppSettingsProvider {

    public final Dispatcher dispatcher;
    public final Cursor<AppSettings.State> appSettingsCursor;
    public final AppConfigsProvider appConfigsProvider;

    public AppSettingsProvider(Dispatcher dispatcher, Cursor<AppSettings.State> appSettingsCursor, AppConfigsProvider appConfigsProvider) {
        this.dispatcher = dispatcher;
        this.appSettingsCursor = appSettingsCursor;
        this.appConfigsProvider = appConfigsProvider;
    }

    public Observable<AppSettings.State> settingsUpdates() {
        AppSettings.ViewState viewState = appSettingsCursor.getState().viewState();
        // Unlike the configs provider, there is no expiry check here, so once data exists this
        // never reloads by itself; call reload to refresh.
        if( !viewState.hasData() && !viewState.loading()) {
            reload();
        }
        return RxUtils.asObservable(appSettingsCursor);
    }

    public void reload() {
        dispatcher.dispatch(AppSettings.actions.reload());
    }

    public HubSettings getHubSettings() {
        return appSettingsCursor.getState().settings();
    }

    public Observable<HubSettings> hubSettingsUpdates() {
        // Null settings are filtered out, so the stream stays silent until settings arrive.
        return settingsUpdates()
                .map(AppSettings.State::settings)
                .filter(RxUtils.notNull);
    }

    public void setAccessCode(String code) {
        // A null code dispatches a null hash. For a non-null code, only its hash is dispatched,
        // never the code itself.
        String hash = code != null ? Utils.hashAccessCode(code) : null;
        dispatcher.dispatch(AccessSettings.actions.setAccessHash(hash));
        // The hash action is dispatched before the configs reload is requested, so the reload
        // action follows the new hash in dispatch order.
        appConfigsProvider.reload();
    }
}
