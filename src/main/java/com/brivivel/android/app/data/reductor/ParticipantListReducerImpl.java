/*
 * Routes each ParticipantListActions type, plus the META_ACTION_CLEAR type, to the matching
 * handler inherited from ParticipantListReducer. It casts the positional action values to the
 * types each handler takes. Any other type returns the incoming state object unchanged, so the
 * store sees the same instance.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.ChatParticipantStatuses;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

import java.util.List;

public class ParticipantListReducerImpl extends ParticipantListReducer {

    @Override
    public ParticipantListState reduce(ParticipantListState state, Action action) {
        // A null state starts from initialState(), so handlers never receive null.
        if (state == null) {
            state = ParticipantListReducer.initialState();
        }

        // Values are read in the order of the ParticipantListActions parameters.
        switch (action.type) {
            case ParticipantListActions.RELOAD:
                return reload(state, (String) action.values[0], (ChatParticipantStatuses) action.values[1]);
            case ParticipantListActions.LOAD_MORE:
                return loadMore(state);
            case ParticipantListActions.LIST_UPDATED:
                // The List cast is unchecked on its element type; a value in the wrong position
                // fails with ClassCastException at this line rather than inside the handler.
                return onListUpdated(state, (List) action.values[0], (Boolean) action.values[1],
                        (String) action.values[2], (Integer) action.values[3]);
            case ParticipantListActions.BLOCK:
                return block(state, (ChatParticipant) action.values[0]);
            case ParticipantListActions.UNBLOCK:
                return unblock(state, (ChatParticipant) action.values[0]);
            case ParticipantListActions.UPDATE_STATUS:
                return updateStatus(state, (ParticipantListStatus) action.values[0]);
            // META_ACTION_CLEAR is matched as a literal rather than through a constant, and it
            // hands the Persister along to clear.
            case "META_ACTION_CLEAR":
                return clear(state, (Persister) action.values[0]);
            default:
                return state;
        }
    }
}
