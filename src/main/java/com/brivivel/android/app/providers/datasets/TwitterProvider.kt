/*
 * Exposes Twitter feed state from a Reductor cursor as direct reads and coroutine Flows, and turns
 * load requests into dispatched actions. Reads go through findFeed, while loadMore reads the feeds
 * map directly and acts only on a feed that exists and is idle.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.TwitterFeedState
import com.brivivel.android.app.data.reductor.TwitterFeedStatus
import com.brivivel.android.app.data.reductor.TwitterState
import com.brivivel.android.app.data.reductor.findFeed
import com.brivivel.android.app.data.reductor.twitterActions
import com.brivivel.android.app.utils.asFlow
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.Dispatcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TwitterProvider(
    @JvmField val twitterStateCursor: Cursor<TwitterState>,
    @JvmField val dispatcher: Dispatcher
) {

    // info

    fun getFeed(feedName: String): TwitterFeedState {
        return twitterStateCursor.state.findFeed(feedName)
    }

    fun twitterFlow(): Flow<TwitterState> {
        return twitterStateCursor.asFlow()
    }

    fun twitterFeedFlow(feedName: String): Flow<TwitterFeedState> {
        return twitterFlow()
            .map { twitterState -> twitterState.findFeed(feedName) }
    }

    // call actions

    fun loadMore(feedName: String) {
        // A missing feed, or one whose status is not IDLE, dispatches nothing, so a load cannot
        // start while another is under way.
        twitterStateCursor
            .state
            .feeds[feedName]
            ?.takeIf { it.status == TwitterFeedStatus.IDLE }
            ?.also { dispatcher.dispatch(twitterActions.loadMore(feedName)) }
    }

    fun reload(feedName: String) {
        // Unlike loadMore, this dispatches without checking whether the feed exists or what its
        // status is.
        dispatcher.dispatch(twitterActions.reload(feedName))
    }
}
