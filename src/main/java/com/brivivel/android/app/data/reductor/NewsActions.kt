/*
 * Declares the two news action creators: reload names a feed URL to fetch, and reloaded carries
 * that URL with the fetched articles. Each creator builds an Action whose type is its annotated
 * constant and whose values are its arguments in order.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.rss.RssArticleList
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.annotations.ActionCreator

@ActionCreator
interface NewsActions {
    @ActionCreator.Action(NewsActions.RELOAD)
    fun reload(feedUrl: String): Action

    @ActionCreator.Action(NewsActions.RELOADED)
    fun reloaded(feedUrl: String, articles: RssArticleList): Action

    companion object {
        const val RELOAD = "RELOAD_NEWS"
        const val RELOADED = "NEWS_RELOADED"
    }
}
