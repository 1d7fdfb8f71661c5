/*
 * Shows a news feed's articles, optionally filtered by text, and reports when the feed is
 * reloading. attachView with a feed URL must come before onAttach, because onAttach, applyFilter
 * and reload all read the lateinit feedUrl. onAttach collects the provider's feed flow twice.
 * States that are not reloading send their articles through onNewsUpdated, and changes to the
 * reloading flag go to NewsReloadingNotifier. applyFilter stores the text, then redraws from the
 * cached feed, or requests a reload when the cache is empty.
 */
package com.brivivel.android.app.mvp.news

import com.brivivel.android.app.adapters.guide.NewsItem
import com.brivivel.android.app.model.rss.RssArticle
import com.brivivel.android.app.mvp.BasePresenterKt
import com.brivivel.android.app.providers.datasets.NewsProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewsPresenterImpl(
        private val newsProvider: NewsProvider
) : BasePresenterKt<NewsPresenter.View>(), NewsPresenter {

    private lateinit var feedUrl: String

    /**
     * The first group captures the src value of an img tag in either quote style, so <img
     * src='a.png'> yields a.png.
     */
    private val imageExpression = """<img.+?src=["'](.+?)["'].*?>""".toRegex()

    private var filter: String = ""

    internal fun findImage(article: RssArticle): String? {
        return imageExpression.find(article.content)?.groupValues?.getOrNull(1)
    }

    private fun onNewsUpdated(articles: List<RssArticle>) {
        launch {
            // Filtering and image lookup run on Dispatchers.Default, and the list is then
            // delivered in the launch's context.
            withContext(Dispatchers.Default) {
                // A blank filter keeps every article; otherwise the title or content must contain
                // it, ignoring case.
                if (filter.isBlank()) articles else {
                    articles.filter {
                        it.title.contains(filter, true) || it.content.contains(filter, true)
                    }
                }.map {
                    NewsItem(it, findImage(it))
                }
            }.also { newsItems ->
                view?.onNewsReceived(newsItems)
            }
        }
    }

    override fun onAttach() {
        val newsFeedFlow = newsProvider.newsFeedFlow(feedUrl)

        launchWithView(newsFeedFlow.filter { !it.reloading }) { state ->
            onNewsUpdated(state.articles.articles)
        }

        // Emits only when the reloading flag changes.
        launchWithView(newsFeedFlow.map { it.reloading }.distinctUntilChanged(), NewsReloadingNotifier)
    }

    override fun applyFilter(filter: String) {
        this.filter = filter
        val cached = newsProvider.getFeed(feedUrl)
        if (cached.isNotEmpty()) {
            onNewsUpdated(cached)
        }
        else {
            newsProvider.reload(feedUrl)
        }
    }

    override fun attachView(view: NewsPresenter.View, feedUrl: String) {
        this.feedUrl = feedUrl
        attachView(view)
    }

    override fun reload() {
        newsProvider.reload(feedUrl)
    }
}
