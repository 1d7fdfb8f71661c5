/*
 * Routes each action to a ConversationListReducer handler chosen by the type string and unpacks
 * the payload values by index with casts. Unmatched types return the state unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

import java.util.List;

public class ConversationListReducerImpl extends ConversationListReducer {

    @Override
    public ConversationListState reduce(ConversationListState prevState, Action action) {
        ConversationListState state = prevState;
        // A null previous state is replaced by initialState(), so no handler is passed null.
        if (state == null) state = initialState();
        switch (action.type) {

            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.values[0]);

            case "META_ACTION_CLEAR":
                // This string equals GlobalAppActions.CLEAR, so a global clear action reaches this
                // reducer with its Persister in values[0].
                return clear(state, (Persister) action.values[0]);

            case "CONVERSATION_LIST_UPDATE_STATUS":
                return updateStatus(state, (ConversationListStatus) action.values[0]);

            case "CONVERSATION_LIST_UPDATED":
                // The payload must hold three values in this order: a raw List, a Boolean and a
                // String. A shorter array throws ArrayIndexOutOfBoundsException, and a wrong type
                // throws ClassCastException.
                return onListUpdated(
                        state,
                        (List) action.values[0],
                        (Boolean) action.values[1],
                        (String) action.values[2]
                );

            case "CONVERSATION_LIST_LOAD_MORE":
                return loadMore(state);

            case "CONVERSATION_LIST_RELOAD":
                return reload(state);

            case "CONVERSATION_LIST_UNREAD_COUNT_UPDATED":
                // The count is cast from values[0] as an Integer, so a payload of another numeric
                // type fails with ClassCastException.
                return onUnreadCountUpdated(state, (Integer) action.values[0]);

            default:
                return state;
        }
    }
}
