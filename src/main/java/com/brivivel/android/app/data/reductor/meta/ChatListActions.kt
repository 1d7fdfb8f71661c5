package com.brivivel.android.app.data.reductor.meta

import com.brivivel.android.app.data.reductor.ChatState
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.annotations.ActionCreator

@ActionCreator
interface ChatListActions {
    /**
     * Puts the chat into the list under its conversation id, replacing any chat kept there.
     */
    @ActionCreator.Action(UPDATE)
    fun update(chatState: ChatState): Action

    @ActionCreator.Action(MARK_ACTIVE)
    fun markActive(conversationId: String): Action

    @ActionCreator.Action(CLEAR_ACTIVE_MARK)
    fun clearActiveMark(): Action

    /**
     * ChatListReducerImpl switches on these values, and ChatListEpics saves the messages after
     * UPDATE.
     */
    companion object {
        const val UPDATE = "CHAT_LIST_UPDATE"
        const val MARK_ACTIVE = "CHAT_LIST_MARK_ACTIVE"
        const val CLEAR_ACTIVE_MARK = "CHAT_LIST_CLEAR_ACTIVE_MARK"
    }
}
