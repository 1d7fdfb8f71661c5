/*
 * Exposes the news state as flows and one-off reads, and sends reload requests for a feed to the
 * store as actions. Articles reach callers only through the cursor, after the store has applied
 * those actions.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.NewsFeedState
import com.brivivel.android.app.data.reductor.NewsState
import com.brivivel.android.app.data.reductor.findFeed
import com.brivivel.android.app.data.reductor.newsActions
import com.brivivel.android.app.model.rss.RssArticle
import com.brivivel.android.app.utils.asFlow
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.Dispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NewsProvider(private val newsStateCursor: Cursor<NewsState>,
                   private val dispatcher: Dispatcher) {

    fun newsFeedFlow(feedUrl: String): Flow<NewsFeedState> {
        return newsFlow().map {
            it.findFeed(feedUrl)
        }
    }

    fun newsFlow(): Flow<NewsState> {
        return newsStateCursor.asFlow()
    }

    fun reload(feedUrl: String) {
        dispatcher.dispatch(newsActions.reload(feedUrl))
    }

    fun getFeed(feedUrl: String): List<RssArticle> {
        // Returns an empty list when the feed is not in the map or has no articles yet.
        return newsStateCursor.state.feeds[feedUrl]?.articles?.articles ?: emptyList()
    }
}
