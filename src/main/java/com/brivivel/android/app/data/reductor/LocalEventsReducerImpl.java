/*
 * Sends local events actions to BuilderEvents.LocalEventsReducer and starts from initialState()
 * when the state is null. It also handles two meta actions, rehydrate and clear, passing along the
 * Persister carried in the action.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

import java.util.List;

public class LocalEventsReducerImpl extends BuilderEvents.LocalEventsReducer {

  @Override
  public BuilderEvents.LocalEventsState reduce(BuilderEvents.LocalEventsState state, Action action) {
    if (state == null) {
      state = initialState();
    }

    switch (action.type) {
      case "LOCAL_EVENTS_LOAD":
        return load(state);
      case "LOCAL_EVENTS_LOADED":
        // LOADED carries three positional values: two lists with a Boolean between them, all cast
        // unchecked.
        return dataLoaded(state, (List) action.values[0], (Boolean) action.values[1],
            (List) action.values[2]);
      case "LOCAL_EVENTS_LOAD_FAILED":
        return dataLoadFailed(state);
      case "META_ACTION_REHYDRATE":
        return rehydrate(state, (Persister) action.values[0]);
      case "META_ACTION_CLEAR":
        return clear(state, (Persister) action.values[0]);
      default:
        return state;
    }
  }

}
