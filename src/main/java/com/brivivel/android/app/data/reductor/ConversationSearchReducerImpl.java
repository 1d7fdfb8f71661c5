/*
 * Sends search actions to ConversationSearchReducer's handlers and starts from initialState() when
 * the state is null. The result lists are cast to raw List, so their element types are not checked
 * here. Action types not listed return the state unchanged.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;

import java.util.List;

public class ConversationSearchReducerImpl extends ConversationSearchReducer {

  @Override
  public ConversationSearchState reduce(ConversationSearchState state, Action action) {
    if (state == null) {
      state = initialState();
    }
    switch (action.type) {
      case "CONVERSATION_SEARCH_BY_PARTICIPANTS":
        return searchByParticipants(state, (List) action.values[0]);
      case "CONVERSATION_SEARCH_COMPLETED":
        return onSearchCompleted(state, (List) action.values[0]);
      case "CONVERSATION_SEARCH_FAILED":
        return onError(state, (Throwable) action.values[0]);
      case "CONVERSATION_SEARCH_CLEAR":
        return onClear(state);
      default:
        return state;
    }
  }
}
