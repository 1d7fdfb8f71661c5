/*
 * Dispatches each action by its type string to the matching Briefcases.BriefcasesReducer method.
 * The meta rehydrate and clear actions carry a Persister as their first value, the briefcase
 * actions carry their payload there, and unknown types return the state unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

import java.util.List;

public class BriefcasesReducerImpl extends Briefcases.BriefcasesReducer {

    @Override
    @SuppressWarnings("unchecked")
    public Briefcases.State reduce(Briefcases.State state, Action action) {
        // A null state, as on the first dispatch, starts from initialState().
        if (state == null) {
            state = initialState();
        }
        switch (action.type) {
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.values[0]);
            case "META_ACTION_CLEAR":
                return clear(state, (Persister) action.values[0]);
            case "BRIEFCASES_ADD":
                return add(state, (Briefcase) action.values[0]);
            case "BRIEFCASES_SYNC":
                return sync(state);
            case "BRIEFCASES_SYNCED":
                // Raw List cast, hence the unchecked suppression; the element types are not
                // checked here.
                return synced(state, (List) action.values[0]);
            case "BRIEFCASES_SYNC_FAILED":
                return syncFailed(state);
            default:
                return state;
        }
    }
}
