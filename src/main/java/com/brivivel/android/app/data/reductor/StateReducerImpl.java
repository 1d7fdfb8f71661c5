package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

/**
 * Reducer for the user's attendee slice, UserAttendee.StateReducer's generated form.
 */
public class StateReducerImpl extends UserAttendee.StateReducer {

    @Override
    public UserAttendee.State reduce(UserAttendee.State state, Action action) {
        // A null state, as on the first dispatch, becomes the empty state before the action is
        // applied.
        if (state == null) {
            state = initial();
        }
        switch (action.type) {
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.values[0]);
            case "META_ACTION_CLEAR":
                return clear(state, (Persister) action.values[0]);
            case UserAttendee.ActionsCreator.RELOAD:
                return reload(state);
            case UserAttendee.ActionsCreator.UPDATE:
                return update(state, (Attendee) action.values[0]);
            case UserAttendee.ActionsCreator.ERROR:
                return error(state, (Throwable) action.values[0]);
            default:
                return state;
        }
    }
}
