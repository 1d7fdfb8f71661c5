/*
 * Routes each user-profile action by its type string to the matching helper of
 * UserProfile.StateReducer.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class StateReducerImpl extends UserProfile.StateReducer {

    @Override
    public UserProfile.State reduce(UserProfile.State state, Action action) {
        // A null state is replaced by the empty initial state first, so even an unhandled action
        // returns a non-null state.
        if (state == null) {
            state = initial();
        }
        switch (action.type) {
            case "META_ACTION_REHYDRATE":
                // Rehydrate and clear expect a Persister as the first action value; anything else
                // fails the cast with ClassCastException.
                return rehydrate(state, (Persister) action.values[0]);
            case "META_ACTION_CLEAR":
                return clear(state, (Persister) action.values[0]);
            case UserProfile.ActionsCreator.RELOAD:
                return reload(state);
            case UserProfile.ActionsCreator.UPDATE:
                return update(state, (Profile) action.values[0]);
            case UserProfile.ActionsCreator.ERROR:
                return error(state, (Throwable) action.values[0]);
            default:
                return state;
        }
    }

}
