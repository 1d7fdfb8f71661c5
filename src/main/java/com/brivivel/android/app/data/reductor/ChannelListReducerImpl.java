/*
 * Routes each action to the ChannelListReducer method matching its type string, casting the
 * action's values to the types those methods take. Any type not listed returns the state
 * unchanged.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

import java.util.List;

public class ChannelListReducerImpl extends ChannelListReducer {

    @Override
    public ChannelListState reduce(ChannelListState state, Action action) {

        // A null state is swapped for initialState, so no handler receives null.
        if (state == null) {
            state = initialState();
        }

        switch (action.type) {

            case "CHANNEL_LIST_UNREAD_COUNT_UPDATED":
                return onUnreadCountUpdated(state, (Integer) action.values[0]);

            case "CHANNEL_LIST_UPDATE_STATUS":
                return updateStatus(state, (ChannelListStatus) action.values[0]);

            // META_ACTION_CLEAR carries a Persister in values[0]; the clearEvents epic in
            // BuilderEvents reacts to the same type.
            case "META_ACTION_CLEAR":
                return clear(state, (Persister) action.values[0]);

            case "CHANNEL_LIST_LOAD_MORE":
                return loadMore(state);

            case "CHANNEL_LIST_UPDATED":
                // The payload order is the list, then a Boolean, then a String; values of other
                // types fail here with ClassCastException.
                return onListUpdated(state, (List) action.values[0], (Boolean) action.values[1], (String) action.values[2]);

            case "CHANNEL_LIST_RELOAD":
                return reload(state);

            default:
                return state;
        }
    }
}
