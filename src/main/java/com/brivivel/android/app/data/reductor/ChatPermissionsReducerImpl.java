/*
 * Routes actions to ChatPermissionsReducer. A null state becomes initial(), the action type picks
 * updated or update, and other types return the state unchanged.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.chat.ConversationCreationPermissions;
import com.yheriatovych.reductor.Action;

public class ChatPermissionsReducerImpl extends ChatPermissionsReducer {
    @Override
    public ChatPermissionsState reduce(ChatPermissionsState state, final Action action) {
        if (state == null) {
            state = initial();
        }

        switch (action.type) {
            case "CHAT_PERMISSIONS_UPDATED":
                // values[0] must hold a ConversationCreationPermissions, or the cast throws
                // ClassCastException.
                return updated(state, (ConversationCreationPermissions) action.values[0]);
            case "CHAT_PERMISSIONS_UPDATE":
                return update(state);
            default:
                return state;
        }
    }
}
