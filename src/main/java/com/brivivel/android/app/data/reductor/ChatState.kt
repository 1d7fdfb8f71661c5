/*
 * An immutable snapshot of one conversation: its messages, separate has-more flags and cursors for
 * newer and older pages, and loading and unread details in viewState. Calling create sets only the
 * conversationId.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.chat.messages.Message

data class ChatState(
        val conversationId: String = "",
        val messages: List<Message> = emptyList(),
        val hasNew: Boolean = false,
        val newCursor: String? = null,
        val hasOld: Boolean = false,
        val oldCursor: String? = null,
        val viewState: ChatViewState = ChatViewState()
) {
    companion object {

        @JvmStatic
        fun create(conversationId: String): ChatState = ChatState(conversationId = conversationId)
    }
}
