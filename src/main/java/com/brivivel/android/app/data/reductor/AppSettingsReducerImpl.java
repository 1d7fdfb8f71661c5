/*
 * Sends each action to the AppSettings handler for its type, passing the action's first value cast
 * to the type that handler takes; any other type returns the state unchanged.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class AppSettingsReducerImpl extends AppSettings.AppSettingsReducer {

    @Override
    public AppSettings.State reduce(AppSettings.State state, Action action) {
        // Starts from initialState() when no state exists yet, so handlers never receive null.
        if (state == null) {
            state = initialState();
        }

        switch (action.type) {
            case "META_ACTION_REHYDRATE":
                // The first value must be a Persister; anything else throws ClassCastException,
                // and an action with no values throws ArrayIndexOutOfBoundsException.
                return rehydrate(state, (Persister) action.values[0]);
            case AppSettings.SettingsActions.RELOAD:
                return reload(state);
            case AppSettings.SettingsActions.UPDATED:
                return updated(state, (HubSettings) action.values[0]);
            case AppSettings.SettingsActions.RELOAD_ERROR:
                return reloadError(state, (Throwable) action.values[0]);
            default:
                return state;
        }
    }
}
