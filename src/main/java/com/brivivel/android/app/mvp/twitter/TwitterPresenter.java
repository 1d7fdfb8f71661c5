/*
 * Contract for a tweet feed presenter: attachView binds a view to a named feed, loadMore, reload
 * and update(oldTweets) are its requests, and the View gets either an invalidation or a diff
 * evaluator.
 */
package com.brivivel.android.app.mvp.twitter;

import com.brivivel.android.app.adapters.guide.twitter.TwitterDiffEvaluator;
import com.brivivel.android.app.adapters.guide.twitter.TwitterItem;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface TwitterPresenter extends Presenter<TwitterPresenter.View> {

    interface View {
        void onInvalidateTweets();
        void onTweetsUpdated(TwitterDiffEvaluator diffEvaluator);
    }

    void attachView(View view, String feedName);

    void loadMore();

    void reload();

    void update(List<TwitterItem> oldTweets);
}
