/*
 * Declares the action creators for chat, each tagged with a string type from the companion object
 * so that whatever handles the actions can match on it. Request actions carry plain inputs such as
 * a conversation id, a message or a limit. Result actions carry a PaginatedListResponse of
 * messages or a whole ChatState.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.PaginatedListResponse
import com.brivivel.android.app.model.chat.messages.Message
import com.brivivel.android.app.model.chat.messages.TextMessage
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.annotations.ActionCreator

@ActionCreator
interface ChatActions {
    @ActionCreator.Action(LOAD_NEW)
    fun loadNew(): Action

    @ActionCreator.Action(LOAD_OLD)
    fun loadOld(): Action

    @ActionCreator.Action(MESSAGE_UPDATED)
    fun messageUpdated(message: TextMessage): Action

    @ActionCreator.Action(NEW_LOADED)
    fun newLoaded(response: PaginatedListResponse<Message>): Action

    @ActionCreator.Action(MESSAGE_READ)
    fun notifyRead(message: Message): Action

    @ActionCreator.Action(OLD_LOADED)
    fun oldLoaded(response: PaginatedListResponse<Message>): Action

    @ActionCreator.Action(READ_MESSAGE)
    fun read(message: Message): Action

    /**
     * messageTypes is nullable, so a caller may leave out the type list; unreadMessageLimit goes
     * into the action as given, and no limit is checked here.
     */
    @ActionCreator.Action(RELOAD)
    fun reload(unreadMessageLimit: Int, messageTypes: List<String>?): Action

    @ActionCreator.Action(RELOADED)
    fun reloaded(response: PaginatedListResponse<Message>): Action

    @ActionCreator.Action(REMOVE_MESSAGE)
    fun remove(message: TextMessage): Action

    @ActionCreator.Action(RESTORE)
    fun restore(conversationId: String): Action

    @ActionCreator.Action(RESTORED)
    fun restored(restoredState: ChatState): Action

    @ActionCreator.Action(SEND_MESSAGE)
    fun send(message: TextMessage): Action

    companion object {
        /**
         * Each type string must stay distinct, or actions of different kinds would be matched as
         * the same type.
         */
        const val LOAD_NEW: String = "CHAT_LOAD_NEW"
        const val LOAD_OLD: String = "CHAT_LOAD_OLD"
        const val MESSAGE_READ: String = "CHAT_MESSAGE_READ"
        const val MESSAGE_UPDATED: String = "CHAT_MESSAGE_UPDATED"
        const val NEW_LOADED: String = "CHAT_NEW_LOADED"
        const val OLD_LOADED: String = "CHAT_OLD_LOADED"
        const val READ_MESSAGE: String = "CHAT_READ_MESSAGE"
        const val RELOAD: String = "CHAT_RELOAD"
        const val RELOADED: String = "CHAT_RELOADED"
        const val REMOVE_MESSAGE: String = "CHAT_REMOVE_MESSAGE"
        const val RESTORE: String = "CHAT_RESTORE"
        const val RESTORED: String = "CHAT_RESTORED"
        const val SEND_MESSAGE: String = "CHAT_SEND_MESSAGE"

        /**
         * Page-size constants given as plain counts of messages; each default sits below its max:
         * 10 under 30 and 40 under 100.
         */
        const val DEFAULT_OLD_MESSAGES_LIMIT = 10
        const val MAX_OLD_MESSAGES_LIMIT = 30
        const val DEFAULT_UNREAD_MESSAGES_LIMIT = 40
        const val MAX_UNREAD_MESSAGES_LIMIT = 100
    }
}
