/*
 * Wipes a user's stored state on logout. The constructor fills the @Inject fields from the given
 * AppStageComponent, so the fields are ready before clearAppState runs. clearAppState dispatches a
 * clear action to each of the user's event stages, then clears the preference files while keeping
 * the device id and appearance settings, and then clears the application-level persister. It calls
 * resetGraphs last.
 */
package com.brivivel.android.app.utils.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.GlobalAppActions;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Inject;

public class LogoutHelper {

    public final BaseBrivivelApplication application;
    public Context context;

    @ForApplication
    @Inject public SharedPreferences appPrefs;
    @Inject public EventsProvider eventsProvider;
    @ForApplication
    @Inject public Dispatcher dispatcher;
    public final GlobalAppActions appActions;
    @AppId
    @Inject public String appId;
    @ForApplication
    @Inject public Persister persister;

    public LogoutHelper(final BaseBrivivelApplication application,
                        AppStageComponent appStageComponent) {
        this.application = application;
        // Built before inject, so it never depends on injected fields.
        this.appActions = Actions.from(GlobalAppActions.class);

        appStageComponent.inject(this);
    }

    public static LogoutHelper create(final BaseAppActivity activity) {
        BaseBrivivelApplication application = BaseBrivivelApplication.getApp(activity);
        AppStageComponent appStageComponent = activity.getAppStageComponent();
        return new LogoutHelper(application, appStageComponent);
    }

    public static LogoutHelper create(final BaseBrivivelApplication application,
                        AppStageComponent appStageComponent) {
        return new LogoutHelper(application, appStageComponent);
    }

    /**
     * The loop runs before clearPrefsData, which also reads the user's events, and the app-level
     * clear runs after it.
     */
    public void clearAppState() {
        for (final String eventId : eventsProvider.getUserEvents()) {
            final AppStageComponent appStageComponent = application
                    .getOrCreateAppStageComponent(appId, eventId);
            Persister persister = appStageComponent.getPersister();
            // Bound to that stage's own persister, then sent through the app dispatcher wrapped
            // for that app id and event id.
            Action clearAppStageActions = appActions.clear(persister);
            dispatcher.dispatch(appActions
                    .dispatchToAppStage(appId, eventId, clearAppStageActions));
        }
        clearPrefsData();
        dispatcher.dispatch(appActions.clear(persister));
        application.resetGraphs();

    }

    @Deprecated
    private void clearPrefsData() {
        for (String eventId : eventsProvider.getUserEvents()) {
            clearEventData(eventId);
        }
        // The null event id names a shared file, because String.format writes "null" for a null %s
        // argument.
        clearEventData(null);

        // Device id and appearance survive the wipe of the application preferences
        String deviceId = persister.load(StorageKeys.DEVICE_ID);
        AppearanceSettings.Cache
                        appearance = persister.load(StorageKeys.APP_APPEARANCE);
        appPrefs.edit().clear().apply();
        persister.save(StorageKeys.DEVICE_ID, deviceId);
        persister.save(StorageKeys.APP_APPEARANCE, appearance);
    }

    @Deprecated
    private void clearEventData(String eventId) {
        // The file name is built from the literal prefix, the app id and the event id, and each
        // part keeps its exact text.
        String storageName = String.format("storate_%s_%s", appId, eventId);
        final SharedPreferences preferences =
                application.getSharedPreferences(storageName, Context.MODE_PRIVATE);
        preferences.edit().clear().apply();
    }
}
