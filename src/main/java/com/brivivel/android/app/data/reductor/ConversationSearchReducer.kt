/*
 * Keeps the search results and a status that records how the current status was reached. Each new
 * status wraps the one before it, so a completion or error still tells which search it belongs to.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.chat.ConversationOutline
import com.yheriatovych.reductor.Reducer
import kotlin.jvm.JvmStatic

abstract class ConversationSearchReducer : Reducer<ConversationSearchState> {
    companion object {
        @JvmStatic
        fun create(): ConversationSearchReducer = ConversationSearchReducerImpl()

        @JvmStatic
        fun initialState() = ConversationSearchState()
    }

    fun searchByParticipants(state: ConversationSearchState, participantIds: List<String>) =
            ConversationSearchState(status = ConversationSearchStatus.SearchByParticipants(participantIds))

    /**
     * Replaces the results and wraps the old status. For example, SearchByParticipants([a, b])
     * becomes Completed(SearchByParticipants([a, b])).
     */
    fun onSearchCompleted(state: ConversationSearchState, conversations: List<ConversationOutline>) =
            ConversationSearchState(conversations, ConversationSearchStatus.Completed(state.status))

    /**
     * Uses copy, so results from an earlier search stay in place while the error is recorded.
     */
    fun onError(state: ConversationSearchState, error: Throwable) =
            state.copy(status = ConversationSearchStatus.Error(error, state.status))

    /**
     * Returns a new initial state whatever the current one holds.
     */
    fun onClear(@Suppress("UNUSED_PARAMETER") state: ConversationSearchState) = initialState()

}
