package com.brivivel.android.app.data.reductor.meta

import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.persistance.Persister
import com.brivivel.android.app.persistance.StorageKeys
import com.yheriatovych.reductor.Reducer
import kotlin.jvm.JvmStatic

abstract class ConversationListReducer : Reducer<ConversationListState> {

    /**
     * Restores the conversations saved by ConversationListEpics.onConversationsListUpdated. Paging
     * starts over, so no next page is assumed until the next reload.
     */
    fun rehydrate(state: ConversationListState, persister: Persister): ConversationListState {
        val persisted: List<Conversation>? = persister.load(StorageKeys.CONVERSATIONS)
        return if (persisted != null) state.copy(conversations = persisted, hasNext = false, nextCursor = null) else state
    }

    fun clear(state: ConversationListState, persister: Persister) = initialState()

    fun updateStatus(state: ConversationListState, status: ConversationListStatus) = state.copy(status = status)

    fun reload(state: ConversationListState) = state.copy(status = ConversationListStatus.RELOADING)

    /**
     * Without a next page the same state comes back, so nothing asks for a page past the end.
     */
    fun loadMore(state: ConversationListState) =
            if (state.hasNext) state.copy(status = ConversationListStatus.LOADING) else state

    /**
     * The incoming list replaces the old one; the epics pass the whole list, pages already joined.
     * The cursor is dropped when hasNext is false.
     */
    fun onListUpdated(state: ConversationListState, conversations: List<Conversation>, hasNext: Boolean, nextCursor: String?) =
            state.copy(conversations = conversations,
                    hasNext = hasNext,
                    status = ConversationListStatus.IDLE,
                    nextCursor = if (hasNext) nextCursor else null)

    fun onUnreadCountUpdated(state: ConversationListState, unreadCount: Int) =
            state.copy(unreadCount = unreadCount)

    companion object {
        @JvmStatic
        fun create(): ConversationListReducer = ConversationListReducerImpl()

        @JvmStatic
        fun initialState() = ConversationListState()
    }
}
