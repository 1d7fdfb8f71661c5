/*
 * Declares the conversation list action creators. Reductor's annotation processor builds each
 * Action with the annotated type string and the parameters as values in declared order, which the
 * code handling them reads by index.
 */
package com.brivivel.android.app.data.reductor.meta

import com.brivivel.android.app.model.chat.Conversation
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.annotations.ActionCreator

@ActionCreator
interface ConversationListActions {
    @ActionCreator.Action(RELOAD)
    fun reload(): Action
    @ActionCreator.Action(LIST_UPDATED)
    fun onListUpdated(conversations: List<Conversation>,
                      hasNext: Boolean,
                      nextCursor: String): Action
    @ActionCreator.Action(LOAD_MORE)
    fun loadMore(): Action
    @ActionCreator.Action(UPDATE_STATUS)
    fun updateStatus(status: ConversationListStatus): Action
    @ActionCreator.Action(UNREAD_COUNT_UPDATED)
    fun onUnreadCountUpdated(unreadCount: Int): Action
    /**
     * Compile-time constants so the annotations above can use them; the CONVERSATION_LIST_ prefix
     * keeps them apart from the CHAT_ types matched in ChatListEpics.
     */
    companion object {
        const val RELOAD = "CONVERSATION_LIST_RELOAD"
        const val LOAD_MORE = "CONVERSATION_LIST_LOAD_MORE"
        const val LIST_UPDATED = "CONVERSATION_LIST_UPDATED"
        const val UPDATE_STATUS = "CONVERSATION_LIST_UPDATE_STATUS"
        const val UNREAD_COUNT_UPDATED = "CONVERSATION_LIST_UNREAD_COUNT_UPDATED"
    }
}
