/*
 * Routes each conversation action to the matching handler inherited from ConversationReducer,
 * casting the action's positional values to the types that handler expects. A null incoming state
 * is replaced by initialState() first, so every handler gets a non-null state. Action types not
 * listed return the state unchanged.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.ConversationConfig;
import com.brivivel.android.app.model.chat.ConversationDescription;
import com.yheriatovych.reductor.Action;

public class ConversationReducerImpl extends ConversationReducer {

  @Override
  public ConversationsState reduce(ConversationsState state, Action action) {
    // Handlers never see null: the first call, and any call passed null, starts from
    // initialState().
    if (state == null) {
      state = initialState();
    }

    switch (action.type) {
      case "CONVERSATION_CREATE":
        return create(state, (ConversationConfig) action.values[0]);
      case "CONVERSATION_CREATED":
        return created(state, (Conversation) action.values[0]);
      case "CONVERSATION_EDIT":
        // Edit and leave read two positional values and error reads three. A payload with fewer
        // entries throws ArrayIndexOutOfBoundsException, and a value of the wrong type throws
        // ClassCastException.
        return edit(state, (Conversation) action.values[0], (ConversationDescription) action.values[1]);
      case "CONVERSATION_EDITED":
        return edited(state, (Conversation) action.values[0]);
      case "CONVERSATION_SELECT":
        return select(state, (Conversation) action.values[0]);
      case "CONVERSATION_JOIN":
        return join(state, (Conversation) action.values[0]);
      case "CONVERSATION_SWITCH_MUTE":
        return switchMute(state, (Conversation) action.values[0]);
      case "CONVERSATION_UPDATED":
        return updated(state, (Conversation) action.values[0]);
      case "CONVERSATION_CLEAR":
        return clear(state, (Conversation) action.values[0]);
      case "CONVERSATION_CLEARED":
        return cleared(state, (Conversation) action.values[0]);
      case "CONVERSATION_LEAVE":
        return leave(state, (Conversation) action.values[0], (String) action.values[1]);
      case "CONVERSATION_LEFT":
        return left(state, (Conversation) action.values[0]);
      case "CONVERSATION_ERROR":
        return error(state, (Conversation) action.values[0], (ConversationStatus) action.values[1],
            (Throwable) action.values[2]);
      case "CONVERSATION_CLEAR_STATUS":
        return clearStatus(state, (Conversation) action.values[0]);
      // Actions meant for other reducers land here and get back the very same state instance.
      default:
        return state;
    }
  }
}
