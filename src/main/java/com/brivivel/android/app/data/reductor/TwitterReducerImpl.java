package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.twitter.TwitterFeed;
import com.yheriatovych.reductor.Action;

public class TwitterReducerImpl extends TwitterReducer {
    @Override
    public TwitterState reduce(TwitterState state, Action action) {
        if (state == null) {
            state = initialState();
        }
        // The first value is always the feed name; the loaded actions carry the TwitterFeed second.
        // Other types leave the state unchanged.
        switch (action.type) {
            case "RELOAD_TWEETS":
                return reload(state, (String) action.values[0]);
            case "TWEETS_RELOADED":
                return reloaded(state, (String) action.values[0], (TwitterFeed) action.values[1]);
            case "LOAD_MORE":
                return loadMore(state, (String) action.values[0]);
            case "MORE_LOADED":
                return moreLoaded(state, (String) action.values[0], (TwitterFeed) action.values[1]);
        }
        return state;
    }
}
