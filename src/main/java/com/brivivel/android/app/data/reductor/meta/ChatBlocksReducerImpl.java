/*
 * Implements reduce by matching the action type and passing its values, cast to the expected
 * types, to the ChatBlocksReducer methods. A null incoming state is first replaced by initial(),
 * and any unmatched action type returns that state unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;
import com.github.andrewoma.dexx.collection.List;
import com.github.andrewoma.dexx.collection.Map;
import com.yheriatovych.reductor.Action;

@SuppressWarnings("ConstantConditions")
public class ChatBlocksReducerImpl extends ChatBlocks.ChatBlocksReducer {

    @Override
    public ChatBlocks.State reduce(ChatBlocks.State oldState, Action action) {
        if (oldState == null) {
            oldState = initial();
        }
        ChatBlocks.State state = oldState;

        switch (action.type) {
            case ChatBlocks.Actions.UPDATED:
                // values[1] is unboxed from Boolean, so a null there would throw a
                // NullPointerException.
                state = profileBlockUpdated(oldState, (String) action.values[0], (Boolean) action.values[1]);
                break;
            case ChatBlocks.Actions.IGNORED_BLOCKED_PROFILES_UPDATED:
                state = ignoredBlockedProfilesUpdated(oldState, (Map<String, ChatBlocks.ConversationBlocksInfo>) action.values[0]);
                break;
            // The rehydrate action carries the Persister itself as its first value.
            case "META_ACTION_REHYDRATE":
                state = rehydrate(oldState, (Persister) action.values[0]);
                break;
            case ChatBlocks.Actions.BLACKLIST_UPDATED:
                state = blacklistUpdated(oldState, (List<String>) action.values[0]);
                break;
            case ChatBlocks.Actions.BLACKLIST_UPDATE:
                state = updateBlacklist(oldState, (String) action.values[0]);
                break;
        }

        return state;
    }

}
