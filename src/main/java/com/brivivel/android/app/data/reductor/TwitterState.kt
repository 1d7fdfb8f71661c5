package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.twitter.Tweet

/**
 * Keyed by feed name. Missing keys are read through findFeed.
 */
data class TwitterState(val feeds: Map<String, TwitterFeedState> = emptyMap())

/**
 * A feed that has never been loaded reads as empty and idle.
 */
data class TwitterFeedState(val tweets: List<Tweet> = emptyList(),
                            val totalCount: Int = 0,
                            val status: TwitterFeedStatus = TwitterFeedStatus.IDLE) {
    /**
     * More tweets exist on the server than are held.
     */
    val hasMore: Boolean
        get() = tweets.size < totalCount
}

enum class TwitterFeedStatus {
    IDLE, RELOADING, LOADING
}
