/*
 * Turns each RELOAD_NEWS action into a feed fetch through RpcApi and emits a NEWS_RELOADED action
 * with the result, so the reducer can store the articles and clear the reloading flag.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.rss.RssArticleList
import com.brivivel.android.app.providers.retroapi.RpcApi
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.observable.Epics
import rx.Observable

class NewsEpics {
    fun reload(rpcApi: RpcApi): AppStageEpic {
        return object : AppStageEpic {
            @Suppress("UNCHECKED_CAST")
            override fun run(actions: Observable<Action>, state: Cursor<AppStageState>): Observable<Any> {
                return actions
                        .filter(Epics.ofType(NewsActions.RELOAD))
                        .switchMap {
                            // values[0] is the feedUrl argument given to reload.
                            val feedUrl = it.values[0] as String
                            rpcApi.getRssFeed(feedUrl)
                                    .flatMapObservable { Observable.just(newsActions.reloaded(feedUrl, it.feed)) }
                                    .onErrorReturn { newsActions.reloaded(feedUrl, RssArticleList()) }
                        }
            }
        }
    }
}
