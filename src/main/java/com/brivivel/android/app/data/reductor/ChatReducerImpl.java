/*
 * Dispatches each Action to the ChatReducer method named by its type string, after putting
 * initialState() in place of a null state. Each case casts entries of the action's values array to
 * the types that method expects.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.PaginatedListResponse;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.chat.messages.TextMessage;
import com.yheriatovych.reductor.Action;

import java.util.List;

public class ChatReducerImpl extends ChatReducer {
    @Override
    public ChatState reduce(ChatState state, final Action action) {
        if (state == null) {
            state = initialState();
        }

        switch (action.type) {
            case "CHAT_RESTORE":
                // CHAT_RESTORE carries only a String, which ChatState.create turns into a
                // ChatState. It then goes through the same onRestored path as the full ChatState
                // carried by CHAT_RESTORED.
                return onRestored(state, ChatState.create((String) action.values[0]));
            case "CHAT_RESTORED":
                return onRestored(state, (ChatState) action.values[0]);
            case "CHAT_RELOAD":
                // Reads two payload entries, an Integer at index 0 and a raw List at index 1. An
                // action with fewer values throws ArrayIndexOutOfBoundsException.
                return reload(state, (Integer) action.values[0], (List) action.values[1]);
            case "CHAT_RELOADED":
                return onReloaded(state, (PaginatedListResponse) action.values[0]);
            case "CHAT_LOAD_OLD":
                // Request actions such as load-old and load-new carry no payload, so values is not
                // touched.
                return loadOld(state);
            case "CHAT_OLD_LOADED":
                return onOldLoaded(state, (PaginatedListResponse) action.values[0]);
            case "CHAT_LOAD_NEW":
                return loadNew(state);
            case "CHAT_NEW_LOADED":
                return onNewLoaded(state, (PaginatedListResponse) action.values[0]);
            case "CHAT_SEND_MESSAGE":
                return sendMessage(state, (TextMessage) action.values[0]);
            case "CHAT_MESSAGE_UPDATED":
                return messageUpdated(state, (TextMessage) action.values[0]);
            case "CHAT_REMOVE_MESSAGE":
                return removeMessage(state, (TextMessage) action.values[0]);
            case "CHAT_READ_MESSAGE":
                return readMessage(state, (Message) action.values[0]);
            case "CHAT_MESSAGE_READ":
                return onMessageRead(state, (Message) action.values[0]);
        }

        // The switch has no default, so any unlisted type, and any state replaced by
        // initialState(), falls through to here.
        return state;
    }
}
