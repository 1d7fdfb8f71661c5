/*
 * Store middleware that forwards every message first. For a DISPATCH_TO_APPSTAGE action that wraps
 * a REHYDRATE with a null eventId, it then inspects the target app stage. When that stage exists
 * but has no app config after rehydration, it loads the config stored under
 * APP_STAGE_CONFIG_ORIGIN through the wrapped Persister. It then dispatches a restoreConfig action
 * wrapped for the same stage.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Store;

import timber.log.Timber;

public class GlobalAppStageMiddleware implements Middleware<GlobalAppState> {

    public static GlobalAppStageMiddleware create() {
        return new GlobalAppStageMiddleware();
    }

    @Override
    public Dispatcher create(Store<GlobalAppState> store, Dispatcher next) {
        // Forwarding before any checks means the rehydrate has already gone down the chain when
        // store.getState() is read below, so the config check sees the state the rehydrate
        // produced.
        return message -> {
            next.dispatch(message);
            // Messages that are not Actions are forwarded and nothing else happens.
            if (!(message instanceof Action))
                return;

            Action action = (Action) message;

            if (GlobalAppActions.DISPATCH_TO_APPSTAGE.equals(action.type)) {
                String appId = (String) action.values[0];
                String eventId = (String) action.values[1];
                Action payload = (Action) action.values[2];

                // Only a rehydrate aimed at the null-eventId stage is handled. Rehydrates for a
                // specific event, and every other wrapped action, pass through untouched.
                if (eventId == null && GlobalAppActions.REHYDRATE.equals(payload.type)) {

                    // A rehydrated app stage without config gets the bundled original config
                    AppStageState appStageState = store.getState().getAppStageState(appId, eventId);
                    // The method returns when no state exists under this key or a config is
                    // already present, so a restore is dispatched only to a stage whose appConfig
                    // is null.
                    if (appStageState == null || appStageState.configs().appConfig() != null)
                        return;

                    Persister persister = (Persister) payload.values[0];
                    long begin = System.currentTimeMillis();
                    AppStageConfig config = persister.load(StorageKeys.APP_STAGE_CONFIG_ORIGIN);
                    Timber.d("Hub snapshot restored from assets (time: %d ms)", new Object[]{System.currentTimeMillis() - begin});
                    Action restoreAction = Actions
                            .from(AppConfigs.ConfigActions.class)
                            .restoreConfig(config);

                    // The restore is sent to next rather than through the store, so it does not
                    // re-enter this middleware. It is wrapped with the same appId and null
                    // eventId, so it targets the stage that was just checked.
                    next.dispatch(
                            Actions
                                    .from(GlobalAppActions.class)
                                    .dispatchToAppStage(appId, eventId, restoreAction)
                    );
                }
            }
        };
    }
}
