/*
 * Models every kind of row a chat list can show as one sealed hierarchy, so a `when` over ChatItem
 * must cover each subtype. Message rows wrap a single message, while join and leave rows bundle
 * several messages into one entry.
 */
package com.brivivel.android.app.adapters.chat

import com.brivivel.android.app.model.chat.ConversationEvent
import com.brivivel.android.app.model.chat.messages.BlockMessage
import com.brivivel.android.app.model.chat.messages.EditMessage
import com.brivivel.android.app.model.chat.messages.JoinMessage
import com.brivivel.android.app.model.chat.messages.LeaveMessage
import com.brivivel.android.app.model.chat.messages.TextMessage
import com.brivivel.android.app.utils.dpToPx
import java.util.Date

sealed class ChatItem {

    /**
     * Carries no participant-name flag, unlike ParticipantMessageItem, so rows for one's own
     * messages have no per-row choice about showing a sender name.
     */
    data class MyMessageItem(override val message: TextMessage)
        : ChatItem(), ParticipantMessage

    data class ParticipantMessageItem(
        override val message: TextMessage,
        val displayParticipantName: Boolean
    ) : ChatItem(), ParticipantMessage

    /**
     * Holds a list rather than one message, so several joins can share a single row.
     */
    data class JoinItem(
        override val messages: List<JoinMessage>,
        val isChannel: Boolean
    ) : ChatItem(), MessageGroup<JoinMessage>

    data class LeaveItem(
        override val messages: List<LeaveMessage>,
        val isChannel: Boolean
    ) : ChatItem(), MessageGroup<LeaveMessage>

    data class EditMessageItem(
            val message: EditMessage,
            val isChannel: Boolean
    ) : ChatItem()

    data class BlockMessageItem(
            val message: BlockMessage
    ) : ChatItem()

    data class MessageStatusItem(val text: CharSequence, val error: Boolean = false) : ChatItem()

    data class DateItem(val date: Date) : ChatItem()

    data class EventItem(val event: ConversationEvent) : ChatItem()

    /**
     * The default is computed by dpToPx each time an item is built without a size, turning 24 dp
     * into pixels.
     */
    data class ProgressItem(val size: Int = 24.dpToPx()) : ChatItem()

    /**
     * A singleton, so every separator is the same instance and equals any other.
     */
    object NewMessagesSeparatorItem : ChatItem()
}
