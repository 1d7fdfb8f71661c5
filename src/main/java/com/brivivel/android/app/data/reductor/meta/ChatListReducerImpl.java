/*
 * Routes each action to a ChatListReducer handler chosen by the action's type string and casts the
 * first payload value to the type that handler takes. Any other type returns the state unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.ChatState;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class ChatListReducerImpl extends ChatListReducer {

    @Override
    public ChatListState reduce(ChatListState prevState, Action action) {
        ChatListState state = prevState;
        // A null previous state is replaced by initialState(), so no handler receives null.
        if (state == null) state = initialState();
        switch (action.type) {
            case "META_ACTION_REHYDRATE":
                // The cast assumes values[0] holds a Persister, and any other payload throws
                // ClassCastException.
                return rehydrate(state, (Persister) action.values[0]);
            case "CHAT_LIST_UPDATE":
                return update(state, (ChatState) action.values[0]);
            case "CHAT_LIST_MARK_ACTIVE":
                return markActive(state, (String) action.values[0]);
            case "CHAT_LIST_CLEAR_ACTIVE_MARK":
                return clearActive(state);
            default:
                return state;
        }
    }
}
