/*
 * Reduces a single conversation's ChatState under Reductor. The reload, loadNew and loadOld
 * actions raise loading flags. Their completions, onReloaded, onNewLoaded and onOldLoaded, merge
 * the page and clear the matching flag. Newer pages follow the response's prev cursor and older
 * pages follow its next cursor. The message actions ignore any message whose conversationId
 * differs from the state's.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.analytics.Logbook
import com.brivivel.android.app.model.PaginatedListResponse
import com.brivivel.android.app.model.chat.messages.Message
import com.brivivel.android.app.model.chat.messages.TextMessage
import com.brivivel.android.app.model.chat.messages.isCreated
import com.brivivel.android.app.model.chat.messages.isEdited
import com.brivivel.android.app.model.chat.messages.isFailed
import com.yheriatovych.reductor.Reducer

abstract class ChatReducer : Reducer<ChatState> {

    private fun isConversationMatch(state: ChatState, message: Message) = state.conversationId == message.conversationId

    /**
     * Only the reloading flag changes here; the page arrives later through onReloaded.
     */
    fun reload(state: ChatState, unreadMessageLimit: Int, messageTypes: List<String>) = state.copy(
            viewState = state.viewState.copy(reloading = true)
    )

    /**
     * For the same conversation the in-memory state is kept and the restored one is discarded. For
     * a different conversation the restored state replaces it wholesale.
     */
    fun onRestored(state: ChatState, restoredState: ChatState) =
            if (state.conversationId == restoredState.conversationId) {
                state
            } else {
                restoredState
            }

    /**
     * A load starts only when newer messages exist and a non-empty cursor is available. Otherwise
     * the same instance is returned with loadingNew left untouched, so a later onNewLoaded is
     * ignored unless a flag from an earlier call is still set.
     */
    fun loadNew(state: ChatState): ChatState = if (state.hasNew && !state.newCursor.isNullOrEmpty()) {
        state.copy(
                viewState = state.viewState.copy(
                        loadingNew = true
                )
        )
    } else {
        state
    }

    /**
     * This mirrors loadNew for older pages, using hasOld and oldCursor.
     */
    fun loadOld(state: ChatState): ChatState = if (state.hasOld && !state.oldCursor.isNullOrEmpty()) {
        state.copy(
                viewState = state.viewState.copy(
                        loadingOld = true
                )
        )
    } else {
        state
    }

    fun onReloaded(state: ChatState, response: PaginatedListResponse<Message>): ChatState {
        // A mergeable page extends the current list and keeps the old-page cursor. Otherwise a
        // fresh state is built that keeps only undelivered local messages and takes both cursors
        // from the response. That fresh state also resets viewState to ChatViewState defaults.
        val updatedState = if (isMergeableWith(state, response.items)) {
            state.copy(
                    messages = merge(state.messages, response.items),
                    hasNew = response.hasPrev,
                    newCursor = response.prevPageCursor
            )
        } else {
            ChatState(
                    conversationId = state.conversationId,
                    messages = merge(findUndelivered(state.messages), response.items),
                    hasNew = response.hasPrev,
                    newCursor = response.prevPageCursor,
                    hasOld = response.hasNext,
                    oldCursor = response.nextPageCursor
            )
        }
        // An existing newMessagesAfterId is kept, and it is derived from the last read message
        // only when it is null. This keeps the marker in place across repeated reloads.
        val newMessagesAfterId = updatedState.viewState.newMessagesAfterId ?:
                findLastReadMessageId(updatedState.messages)
        return updatedState.copy(
                viewState = updateUnreadMessagesInfo(updatedState.viewState, updatedState.messages).copy(
                        reloading = false,
                        newMessagesAfterId = newMessagesAfterId
                )
        )
    }

    fun onNewLoaded(state: ChatState, response: PaginatedListResponse<Message>): ChatState {
        // Responses are dropped when no loadNew is pending, for example when loadNew declined
        // because the cursor was null or empty.
        if (!state.viewState.loadingNew) {
            return state
        }
        // Unread info is recomputed from the merged list because newer pages can add messages.
        val newMessages = merge(state.messages, response.items)
        return state.copy(
                messages = newMessages,
                hasNew = response.hasPrev,
                newCursor = response.prevPageCursor,
                viewState = updateUnreadMessagesInfo(state.viewState, newMessages).copy(
                        loadingNew = false
                )
        )
    }

    fun onOldLoaded(state: ChatState, response: PaginatedListResponse<Message>): ChatState {
        if (!state.viewState.loadingOld) {
            return state
        }
        // Unlike onNewLoaded, this leaves the unread info as it was and advances only hasOld and
        // oldCursor.
        return state.copy(
                messages = merge(state.messages, response.items),
                hasOld = response.hasNext,
                oldCursor = response.nextPageCursor,
                viewState = state.viewState.copy(
                        loadingOld = false
                )

        )
    }

    fun sendMessage(state: ChatState, message: TextMessage): ChatState {
        if (!isConversationMatch(state, message)) {
            return state
        }
        // The sending state marks the locally inserted copy until the server version, matched by
        // its tag, arrives through messageUpdated.
        val messageToInsert = message.copy(state = "internal-sending")
        return state.copy(
                messages = if (message.isCreated()) {
                    insert(state.messages, messageToInsert)
                } else {
                    insertOrUpdate(state.messages, messageToInsert)
                }
        )
    }

    fun messageUpdated(state: ChatState, message: TextMessage): ChatState {
        // Outcomes are logged before the conversation check, so they are recorded for every
        // conversation. Edited messages are not logged.
        when {
            !message.isEdited() -> when {
                message.isFailed() -> Logbook.logChatSendMessageFailed()
                else -> Logbook.logChatSendMessageSuccess()

            }
        }
        if (!isConversationMatch(state, message)) {
            return state
        }
        return state.copy(
                messages = insertOrUpdate(state.messages, message)
        )
    }

    fun removeMessage(state: ChatState, message: TextMessage): ChatState {
        if (!isConversationMatch(state, message)) {
            return state
        }
        return state.copy(
                messages = if (message.id.isEmpty() && message.isFailed()) {
                    removeByTag(state.messages, message)
                } else {
                    update(state.messages, message)
                }
        )
    }

    fun readMessage(state: ChatState, message: Message): ChatState {
        // Messages already marked seen are skipped, so repeated reads leave the state unchanged.
        if (!isConversationMatch(state, message) || message.seen) {
            return state
        }

        val newMessages = update(state.messages, message.withSeen(true))
        return state.copy(
                messages = newMessages,
                viewState = updateUnreadMessagesInfo(state.viewState, newMessages, true)
        )
    }

    fun onMessageRead(state: ChatState, message: Message): ChatState {
        if (!isConversationMatch(state, message)) {
            return state
        }
        val newMessages = update(state.messages, message)
        // A seen update records its id as newReadId. An unseen update for that same id recomputes
        // unread info, while any other unseen update leaves viewState as it is.
        val viewState = if (message.seen) {
            state.viewState.copy(
                    newReadId = message.id
            )
        } else {
            if (message.id == state.viewState.newReadId) {
                updateUnreadMessagesInfo(state.viewState, newMessages, true)
            } else {
                state.viewState
            }
        }
        return state.copy(
                messages = newMessages,
                viewState = viewState
        )
    }

    companion object {
        @JvmStatic
        fun create(): ChatReducer = ChatReducerImpl()

        @JvmStatic
        fun initialState(): ChatState = ChatState()
    }
}
