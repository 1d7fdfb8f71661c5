package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.providers.retroapi.RpcApi
import g.r.a.b
import g.r.a.k.d_2
import q.v.a.c3
import q.v.e.m_2
import r.a.a

class ConversationSearchEpics {
    private val searchActions = b.a(ConversationSearchActions::class.java)

    /**
     * Each SEARCH_BY_PARTICIPANTS action fetches conversations for its participant ids; the
     * response items are sent on as SEARCH_COMPLETED.
     */
    fun searchByParticipants(rpcApi: RpcApi) = AppStageEpic { action, _ ->
        action
                .d(d_2(ConversationSearchActions.SEARCH_BY_PARTICIPANTS))
                .h { rpcApi.fetchConversationsByParticipants(it.b[0] as List<String>).b {
                    response ->
                       searchActions.onSearchCompleted(response.items).toObservable()
                }.i {
                    // Logs the failure, then emits SEARCH_FAILED carrying the same throwable.
                    a.d.a(it, "Conversations search failed")
                    searchActions.onSearchFailed(it).toObservable()
                }}
                .a(c3.a.a)
    }

    fun onError() = AppStageEpic { action, _ ->
        action
                .d(d_2(ConversationSearchActions.SEARCH_CLEAR))
                .h { m_2(searchActions.clear()) }
                .a(c3.a.a)
    }
}
