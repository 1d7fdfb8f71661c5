/*
 * Routes each navigation action to a handler inherited from AppNavigation.NavigationReducer by
 * matching its type string, passing the first action value cast to the type that handler takes;
 * any other type returns the state unchanged.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class NavigationReducerImpl extends AppNavigation.NavigationReducer {
    @Override
    public AppNavigation.State reduce(AppNavigation.State state, Action action) {
        // A null state, as on the first dispatch, is replaced by the inherited initial state so
        // every handler receives a non-null state.
        if (state == null) {
            state = initialState();
        }
        switch (action.type) {
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.values[0]);
            case "APP_NAVIGATION_ITEM_SELECTED":
                return onSelectionUpdated(state, (String) action.values[0]);
            case "APP_NAVIGATION_CHANNELS_VISIBILITY_UPDATED":
                return onChannelsVisibilityUpdated(state, (boolean) action.values[0]);
            case "APP_NAVIGATION_EVENT_CODE_VISIBILITY_UPDATED":
                return onEventCodeVisibilityUpdated(state, (boolean) action.values[0]);
            case "APP_NAVIGATION_CONTACT_SCAN_VISIBILITY_UPDATED":
                return onContactScanVisibilityUpdated(state, (boolean) action.values[0]);
            default:
                break;
        }
        return state;
    }
}
