/*
 * Binds one named Twitter feed from TwitterProvider to a view. attachView(view, feedName) stores
 * the feed name that every other method passes to the provider. onAttach collects the provider's
 * feed flow and calls onInvalidateTweets on the view for each state that is not RELOADING. The
 * view then calls update with the items it shows now; update rebuilds the item list from the
 * current feed on Dispatchers.Default, computes a diff against the old list, and hands the result
 * back to the view.
 */
package com.brivivel.android.app.mvp.twitter

import com.brivivel.android.app.adapters.guide.twitter.TwitterDiffEvaluator
import com.brivivel.android.app.adapters.guide.twitter.TwitterItem
import com.brivivel.android.app.data.reductor.TwitterFeedState
import com.brivivel.android.app.data.reductor.TwitterFeedStatus
import com.brivivel.android.app.mvp.BasePresenterKt
import com.brivivel.android.app.providers.datasets.TwitterProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TwitterPresenterImpl(
        private val twitterProvider: TwitterProvider
) : BasePresenterKt<TwitterPresenter.View>(), TwitterPresenter {

    /**
     * Reading this in onAttach, loadMore, reload or update before attachView(view, feedName) has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var feedName: String

    override fun onAttach() {
        val twitterFeedFlow = twitterProvider.twitterFeedFlow(feedName)
        // States with RELOADING status are dropped, so the view is not invalidated for them; the
        // emitted state itself is not passed on.
        launchWithView(twitterFeedFlow.filter { it.status != TwitterFeedStatus.RELOADING }) { onInvalidateTweets() }
    }

    override fun attachView(view: TwitterPresenter.View, feedName: String) {
        // Set before attachView(view) so the name is ready for anything that call runs.
        this.feedName = feedName
        attachView(view)
    }

    override fun loadMore() {
        twitterProvider.loadMore(feedName)
    }

    override fun reload() {
        twitterProvider.reload(feedName)
    }

    override fun update(oldTweets: List<TwitterItem>) {
        // The feed snapshot is read on the calling thread before the coroutine starts, so the diff
        // uses the state as of this call.
        val feed = twitterProvider.getFeed(feedName)

        launch {
            // The diff is computed off the main thread, then handed to the view
            val diffEvaluator = withContext(Dispatchers.Default) {
                val currentTweets = ArrayList<TwitterItem>().apply {
                    addAll(feed.tweets.map { TwitterItem.TweetItem(it) })
                    // A progress row is added only while LOADING; for example, 3 tweets while
                    // loading give 4 items, with the progress item last.
                    if (feed.status === TwitterFeedStatus.LOADING) {
                        add(TwitterItem.ProgressItem())
                    }
                }

                val evaluator = TwitterDiffEvaluator(
                        oldItems = oldTweets,
                        newItems = currentTweets
                )
                evaluator.calculate()
                evaluator
            }

            // If the view has been detached while the diff ran, the result is dropped.
            view?.onTweetsUpdated(diffEvaluator)
        }
    }
}
