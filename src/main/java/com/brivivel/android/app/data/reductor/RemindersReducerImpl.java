package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;

import java.util.List;

public class RemindersReducerImpl extends RemindersReducer {

    @Override
    public RemindersState reduce(RemindersState state, Action action) {
        // A null state starts from initialState(), so handlers never receive null.
        if (state == null) {
            state = RemindersReducer.initialState();
        }

        switch (action.type) {
            case RemindersActions.CLEAR_ALARMS:
                return clearAlarms(state);
            case RemindersActions.UPDATE_ALARMS:
                // The raw List cast checks no element types.
                return updateAlarms(state, (List) action.values[0]);
            default:
                return state;
        }
    }
}
