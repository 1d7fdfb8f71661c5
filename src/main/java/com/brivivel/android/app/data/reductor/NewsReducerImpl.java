/*
 * Maps the RELOAD_NEWS and NEWS_RELOADED action types onto the inherited reload and reloaded
 * handlers, starting from initialState when state is null and returning the state unchanged for
 * any other action.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.rss.RssArticleList;
import com.yheriatovych.reductor.Action;

public class NewsReducerImpl extends NewsReducer {
    @Override
    public NewsState reduce(NewsState state, Action action) {
        if (state == null) {
            state = initialState();
        }
        switch (action.type) {
            case "RELOAD_NEWS":
                return reload(state, (String) action.values[0]);
            case "NEWS_RELOADED":
                return reloaded(state, (String) action.values[0], (RssArticleList) action.values[1]);
        }
        return state;
    }
}
