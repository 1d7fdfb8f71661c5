package com.brivivel.android.app.model.rss

/**
 * The articles of one RSS feed, as the back end reads it. A missing feed reads as empty.
 */
data class RssFeedResponse(
        val feed: RssArticleList = RssArticleList()
)
