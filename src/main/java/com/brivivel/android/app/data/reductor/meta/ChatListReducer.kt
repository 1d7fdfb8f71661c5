/*
 * Defines the chat list state transitions: tracking the active conversation, replacing one chat's
 * state, and rebuilding the list from the persisted message cache. Each method returns a new
 * ChatListState or the given one, never changing it in place; create supplies the concrete
 * ChatListReducerImpl.
 */
package com.brivivel.android.app.data.reductor.meta

import com.brivivel.android.app.data.reductor.ChatState
import com.brivivel.android.app.model.chat.messages.Message
import com.brivivel.android.app.model.chat.messages.TextMessage
import com.brivivel.android.app.model.chat.messages.isSending
import com.brivivel.android.app.persistance.Persister
import com.brivivel.android.app.persistance.StorageKeys
import com.yheriatovych.reductor.Reducer
import kotlin.jvm.JvmStatic

abstract class ChatListReducer : Reducer<ChatListState> {

    // Text messages still being sent are restored as failed
    private fun mapUnsentToFailed(messages: List<Message>): List<Message> {
        return messages.map {
            if(it is TextMessage && it.isSending()) {
                // Only the state field changes in the copy; other message types, and text messages
                // not sending, pass through as they are.
                it.copy(state = "internal-failed")
            } else {
                it
            }
        }
    }

    fun clearActive(state: ChatListState): ChatListState {
        return state.copy(activeConversationId = null)
    }

    fun markActive(state: ChatListState, conversationId: String): ChatListState {
        return state.copy(activeConversationId = conversationId)
    }

    /**
     * A stored map replaces the whole state: the active conversation goes back to null, and chats
     * are rebuilt with each key as the conversation id. With nothing stored, the given state is
     * returned as is.
     */
    fun rehydrate(state: ChatListState, persister: Persister): ChatListState {
        var persisted: Map<String, List<Message>>? = persister.load(StorageKeys.MESSAGES)
        if (persisted != null) {
            return ChatListState(chats = persisted.mapValues{
                val mapped = mapUnsentToFailed(it.value)
                ChatState(it.key, mapped)
            })
        }
        return state
    }


    /**
     * Copies the map before putting, so any entry with the same conversation id is replaced while
     * earlier states keep their own map.
     */
    fun update(state: ChatListState, chatState: ChatState): ChatListState {
        return state.copy(
                chats = state.chats.toMutableMap().apply { put(chatState.conversationId, chatState) }
        )
    }

    companion object {
        @JvmStatic
        fun create(): ChatListReducer {
            return ChatListReducerImpl()
        }

        @JvmStatic
        fun initialState(): ChatListState {
            return ChatListState()
        }
    }

}
