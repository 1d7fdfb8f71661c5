/*
 * Maps each feed URL to its NewsFeedState; empty by default.
 */
package com.brivivel.android.app.data.reductor

data class NewsState(val feeds: Map<String, NewsFeedState> = emptyMap())
