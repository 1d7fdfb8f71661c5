/*
 * Routes the two appearance action types to AppearanceReducer's update and restore, taking the
 * Appearance from the action's first value. Any other type returns the same state instance
 * unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.config.Appearance;
import com.yheriatovych.reductor.Action;

public class AppearanceReducerImpl extends AppearanceSettings.AppearanceReducer {

    @Override
    public AppearanceSettings.State reduce(AppearanceSettings.State state, Action action) {
        // A null state, as on the first dispatch, starts from initialState().
        if (state == null) {
            state = initialState();
        }
        switch (action.type) {
            case "APPEARANCE_UPDATE":
                // A first value that is not an Appearance fails here with ClassCastException.
                return update(state, (Appearance) action.values[0]);
            case "APPEARANCE_RESTORE":
                return restore(state, (Appearance) action.values[0]);
            default:
                return state;
        }
    }
}
