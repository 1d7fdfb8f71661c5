/*
 * Shares one NewsActions creator, gives a dispatch shortcut that runs a block against it, and
 * looks up a feed, falling back to an empty, not-reloading NewsFeedState for unknown URLs.
 */
package com.brivivel.android.app.data.reductor

import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.Dispatcher

val newsActions: NewsActions = Actions.from(NewsActions::class.java)

inline fun Dispatcher.doNews(action: NewsActions.() -> Action) {
    this.dispatch(action.invoke(newsActions))
}

fun NewsState.findFeed(feedUrl: String): NewsFeedState {
    return feeds[feedUrl] ?: NewsFeedState()
}
