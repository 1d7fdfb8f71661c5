/*
 * Pure reducer steps over TwitterState, each changing one named feed through updateFeed and
 * leaving the other feeds alone. TwitterReducerImpl maps the four action types to these methods,
 * and create returns that implementation.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.twitter.TwitterFeed
import com.yheriatovych.reductor.Reducer

abstract class TwitterReducer : Reducer<TwitterState> {

    /**
     * Keeps the current tweets visible while reloading. An unknown feed starts out empty.
     */
    fun reload(state: TwitterState, feedName: String): TwitterState =
            state.updateFeed(feedName) { it.copy(status = TwitterFeedStatus.RELOADING) }

    /**
     * Replaces the tweets with the first page.
     */
    fun reloaded(state: TwitterState, feedName: String, feed: TwitterFeed): TwitterState =
            state.updateFeed(feedName) { TwitterFeedState(feed.items, feed.totalCount, TwitterFeedStatus.IDLE) }

    /**
     * Marks the feed LOADING while its tweets and totalCount stay as they are; moreLoaded sets it
     * back to IDLE.
     */
    fun loadMore(state: TwitterState, feedName: String): TwitterState =
            state.updateFeed(feedName) { it.copy(status = TwitterFeedStatus.LOADING) }

    /**
     * Appends the next page to the tweets held.
     */
    fun moreLoaded(state: TwitterState, feedName: String, feed: TwitterFeed): TwitterState =
            state.updateFeed(feedName) {
                // An empty page keeps the old totalCount; otherwise the count is never below the
                // tweets now held, so hasMore turns false once the server undercounts: 20 held, 10
                // arrive, server says 25, so totalCount becomes max(25, 30) = 30.
                it.copy(tweets = it.tweets + feed.items,
                        totalCount = if (feed.items.isEmpty()) it.totalCount else maxOf(feed.totalCount, it.tweets.size + feed.items.size),
                        status = TwitterFeedStatus.IDLE)
            }

    companion object {
        @JvmStatic
        fun create(): TwitterReducer {
            return TwitterReducerImpl()
        }

        @JvmStatic
        fun initialState(): TwitterState {
            return TwitterState()
        }
    }
}
