package com.brivivel.android.app.data.reductor

import com.yheriatovych.reductor.Actions

/**
 * Shared creator instance, also used by TwitterEpics to build the loaded actions.
 */
val twitterActions: TwitterActions = Actions.from(TwitterActions::class.java)

/**
 * An unknown feed gets a default value, and the map itself is left unchanged.
 */
fun TwitterState.findFeed(feedName: String): TwitterFeedState {
    return feeds[feedName] ?: TwitterFeedState()
}

/**
 * Copies the map, so the previous state is left unchanged.
 */
internal fun TwitterState.updateFeed(feedName: String, update: (TwitterFeedState) -> TwitterFeedState): TwitterState {
    val newFeeds = feeds.toMutableMap()
    newFeeds[feedName] = update(findFeed(feedName))
    return copy(feeds = newFeeds)
}
