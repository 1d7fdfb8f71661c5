/*
 * Declares action creators for named tweet feeds: reload and loadMore request data, while reloaded
 * and moreLoaded carry the fetched TwitterFeed back. Each action is tagged with a type string from
 * the companion constants.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.twitter.TwitterFeed
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.annotations.ActionCreator

@ActionCreator
interface TwitterActions {

    @ActionCreator.Action(TwitterActions.RELOAD)
    fun reload(feedName: String): Action

    @ActionCreator.Action(TwitterActions.RELOADED)
    fun reloaded(feedName: String, feed: TwitterFeed): Action

    @ActionCreator.Action(TwitterActions.LOAD_MORE)
    fun loadMore(feedName: String): Action

    @ActionCreator.Action(TwitterActions.MORE_LOADED)
    fun moreLoaded(feedName: String, feed: TwitterFeed): Action

    companion object {

        internal const val RELOAD = "RELOAD_TWEETS"
        internal const val RELOADED = "TWEETS_RELOADED"

        /**
         * Unlike the reload pair, these type strings carry no tweet prefix.
         */
        internal const val LOAD_MORE = "LOAD_MORE"
        internal const val MORE_LOADED = "MORE_LOADED"
    }
}
