/*
 * Reducer for the user's set of event ids. reduce sends each handled action type to the matching
 * Events.UserEventsReducer method, passing values[0] cast to the type that method takes.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;
import com.github.andrewoma.dexx.collection.Set;
import com.yheriatovych.reductor.Action;

public class UserEventsReducerImpl extends Events.UserEventsReducer {

    @Override
    public Set<String> reduce(Set<String> state, Action action) {
        // A null state is replaced by initialState before the switch runs.
        if (state == null) {
            state = initialState();
        }
        switch (action.type) {
            case "USER_EVENTS_ADD":
                return add(state, (String) action.values[0]);
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.values[0]);
            case "META_ACTION_CLEAR":
                // A clear goes to removeAll with the action's Persister.
                return removeAll(state, (Persister) action.values[0]);
            // Unknown types return the same state instance unchanged.
            default:
                return state;
        }
    }
}
