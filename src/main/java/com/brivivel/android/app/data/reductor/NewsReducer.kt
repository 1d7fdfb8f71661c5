/*
 * Updates the per-URL feed map without mutating the input: reload marks a feed as reloading, and
 * reloaded stores its articles and clears the flag.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.rss.RssArticleList
import com.yheriatovych.reductor.Reducer

abstract class NewsReducer : Reducer<NewsState> {

    fun reload(state: NewsState, feedUrl: String): NewsState {
        val newFeeds = state.feeds.toMutableMap()
        // Keeps already loaded articles while reloading; an unknown URL starts as an empty feed,
        // e.g. reload("b") on {} gives {b: (empty, true)}.
        val query = (newFeeds[feedUrl] ?: NewsFeedState()).copy(reloading = true)
        newFeeds.put(feedUrl, query)
        return state.copy(feeds = newFeeds)
    }

    fun reloaded(state: NewsState, feedUrl: String, articles: RssArticleList): NewsState {
        val newFeeds = state.feeds.toMutableMap()
        // Replaces the whole entry, so old articles are dropped even when the new list is empty.
        val newQuery = NewsFeedState(articles, false)
        newFeeds.put(feedUrl, newQuery)
        return state.copy(feeds = newFeeds)
    }

    companion object {
        @JvmStatic
        fun create(): NewsReducer {
            return NewsReducerImpl()
        }

        @JvmStatic
        fun initialState(): NewsState {
            return NewsState()
        }
    }

}
