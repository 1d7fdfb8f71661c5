/*
 * Turns Twitter feed requests into server fetches and result actions. reload and loadMore each
 * return an epic that filters the action stream by a literal type and reads the feed name from
 * values[0]. The epic then calls rpcApi.fetchTwitterFeed with an offset and maps the result to a
 * twitterActions action. Errors are caught inside each fetch and turned into an empty TwitterFeed,
 * so the epic's stream keeps running after a failed request.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.twitter.TwitterFeed
import com.brivivel.android.app.providers.retroapi.RpcApi
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.observable.Epics
import rx.Observable

class TwitterEpics {

    /**
     * Every RELOAD is answered by a reloaded action for the same feed. A failure reports the feed
     * as empty.
     */
    fun reload(rpcApi: RpcApi): AppStageEpic {
        return object : AppStageEpic {
            override fun run(actions: Observable<Action>, state: Cursor<AppStageState>): Observable<Any> {
                return actions
                        .filter(Epics.ofType("RELOAD_TWEETS"))
                        .switchMap {
                            val feedName = it.values[0] as String
                            rpcApi.fetchTwitterFeed(feedName, 0)
                                    .toObservable()
                                    .map<Any> { feed -> twitterActions.reloaded(feedName, feed) }
                                    .onErrorReturn { twitterActions.reloaded(feedName, TwitterFeed()) }
                        }
            }
        }
    }

    /**
     * Fetches the page after the tweets held. With nothing more to fetch, or on a failure, an
     * empty page is reported, which only ends the loading.
     */
    fun loadMore(rpcApi: RpcApi): AppStageEpic {
        return object : AppStageEpic {
            override fun run(actions: Observable<Action>, state: Cursor<AppStageState>): Observable<Any> {
                return actions
                        .filter(Epics.ofType("LOAD_MORE"))
                        .flatMap {
                            val feedName = it.values[0] as String
                            val feed = state.state.twitter().findFeed(feedName)
                            if (!feed.hasMore) {
                                Observable.just<Any>(twitterActions.moreLoaded(feedName, TwitterFeed()))
                            } else {
                                // The offset is the number of tweets held. For example, with 20
                                // tweets held the fetch starts at 20, while reload always asks
                                // from 0.
                                rpcApi.fetchTwitterFeed(feedName, feed.tweets.size)
                                        .toObservable()
                                        .map<Any> { page -> twitterActions.moreLoaded(feedName, page) }
                                        .onErrorReturn { twitterActions.moreLoaded(feedName, TwitterFeed()) }
                            }
                        }
            }
        }
    }
}
