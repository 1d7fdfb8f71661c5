/*
 * Turns search requests into RPC calls and turns each outcome back into an action. A completed or
 * failed result is dispatched for the reducer. Every failure is then followed by a clear action,
 * so the search state ends up reset.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.providers.retroapi.RpcApi
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.observable.Epics
import rx.Observable
import timber.log.Timber

class ConversationSearchEpics {
    private val searchActions = Actions.from(ConversationSearchActions::class.java)

    /**
     * switchMap drops the pending request when a newer search arrives, so only the latest result
     * is dispatched. Errors become a SEARCH_FAILED action instead of ending the stream, which
     * keeps later searches working.
     */
    fun searchByParticipants(rpcApi: RpcApi) = AppStageEpic { action, _ ->
        action
                .filter(Epics.ofType(ConversationSearchActions.SEARCH_BY_PARTICIPANTS))
                .switchMap { rpcApi.fetchConversationsByParticipants(it.values[0] as List<String>).flatMapObservable {
                    response ->
                       searchActions.onSearchCompleted(response.items).toObservable()
                }.onErrorResumeNext {
                    Timber.d(it, "Conversations search failed")
                    searchActions.onSearchFailed(it).toObservable()
                }}
    }

    /**
     * Emits one clear per failure.
     */
    fun onError() = AppStageEpic { action, _ ->
        action
                .filter(Epics.ofType(ConversationSearchActions.SEARCH_FAILED))
                .switchMap { Observable.just(searchActions.clear()) }
    }
}
