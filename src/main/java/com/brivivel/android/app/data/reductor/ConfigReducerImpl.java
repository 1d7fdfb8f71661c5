/*
 * Feeds each Action to AppConfigs.ConfigReducer. A null state becomes initialState(), the type
 * string selects the handler, and values[0], cast to that handler's type, is passed along. Unknown
 * types leave the state as it is.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class ConfigReducerImpl extends AppConfigs.ConfigReducer {

    @Override
    public AppConfigs.State reduce(AppConfigs.State state, final Action action) {
        if (state == null) {
            state = initialState();
        }

        switch (action.type) {
            case "APP_CONFIG_UPDATED":
                return updated(state, (AppStageConfig) action.values[0]);
            case "APP_CONFIG_RELOAD":
                return reload(state, (String) action.values[0]);
            case "APP_CONFIG_NOT_MODIFIED":
                // Carries no payload, so only the current state is passed.
                return notModified(state);
            case "META_ACTION_REHYDRATE":
                // Unlike the other cases, this payload is a Persister rather than an
                // AppStageConfig.
                return rehydrate(state, ((Persister) action.values[0]));
            case "APP_CONFIG_RELOAD_ERROR":
                return reloadError(state, (Throwable) action.values[0]);
            case "APP_CONFIG_RESTORE":
                return restoreConfig(state, (AppStageConfig) action.values[0]);
            default:
                return state;
        }
    }
}
