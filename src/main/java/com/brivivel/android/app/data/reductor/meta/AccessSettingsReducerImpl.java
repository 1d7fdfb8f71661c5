/*
 * Routes the three SettingsActions types to the matching AccessSettingsReducer methods, passing
 * values[0] as the hash for SET_ACCESS_HASH. Any other type returns the state unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class AccessSettingsReducerImpl extends AccessSettings.AccessSettingsReducer {
    public AccessSettingsReducerImpl(Persister persister) {
        super(persister);
    }

    @Override
    public AccessSettings.State reduce(AccessSettings.State state, Action action) {
        // A null state is seeded by initialState, which reads ACCESS_CACHE through the persister
        // passed to the constructor.
        if (state == null) {
            state = initialState();
        }

        switch (action.type) {
            case AccessSettings.SettingsActions.SET_ACCESS_HASH:
                return setAccessHash(state, (String) action.values[0]);
            case AccessSettings.SettingsActions.ACCESS_DENIED:
                return accessDenied(state);
            case AccessSettings.SettingsActions.ACCESS_GRANTED:
                return accessGranted(state);
            default:
                // Unhandled types return the same instance, so actions meant for other slices
                // leave access settings untouched.
                return state;
        }
    }
}
