package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.chat.messages.Message
import com.brivivel.android.app.model.chat.messages.MessageDateComparator
import com.brivivel.android.app.model.chat.messages.TextMessage
import com.brivivel.android.app.model.chat.messages.isCreated
import com.brivivel.android.app.model.chat.messages.isFailed
import com.brivivel.android.app.model.chat.messages.isSending

/*
 * List helpers of ChatReducer. Message lists are kept newest first (MessageDateComparator). A
 * message not yet delivered may have an empty id; such messages are matched by their tag.
 */

private fun Message.matches(other: Message): Boolean =
        (id.isNotEmpty() && id == other.id) || (this is TextMessage && equalsByTag(other))

/**
 * Messages of the response replace the held ones of the same id; the rest are kept.
 */
internal fun merge(messages: List<Message>, newMessages: List<Message>): List<Message> {
    val newIds = newMessages.mapNotNullTo(HashSet()) { it.id.takeIf { id -> id.isNotEmpty() } }
    return (messages.filterNot { it.id in newIds } + newMessages).sortedWith(MessageDateComparator())
}

/**
 * A response can be merged into the held history only when both share at least one message.
 */
internal fun isMergeableWith(state: ChatState, messages: List<Message>): Boolean {
    val heldIds = state.messages.mapTo(HashSet()) { it.id }
    return messages.any { it.id.isNotEmpty() && it.id in heldIds }
}

/**
 * Local messages the server has not confirmed yet: created, sending or failed.
 */
internal fun findUndelivered(messages: List<Message>): List<Message> =
        messages.filter { it.isCreated() || it.isSending() || it.isFailed() }

/**
 * The id of the newest message already seen, or null.
 */
internal fun findLastReadMessageId(messages: List<Message>): String? =
        messages.sortedWith(MessageDateComparator()).firstOrNull { it.seen }?.id

/**
 * Recounts the unread messages and the last read one. readConfirmed drops the pending newReadId.
 */
internal fun updateUnreadMessagesInfo(viewState: ChatViewState, messages: List<Message>,
                                      readConfirmed: Boolean = false): ChatViewState =
        viewState.copy(
                unreadMessagesCount = messages.count { !it.seen },
                currentReadId = findLastReadMessageId(messages),
                newReadId = if (readConfirmed) null else viewState.newReadId
        )

/**
 * Puts the message first, as the newest.
 */
internal fun insert(messages: List<Message>, message: Message): List<Message> = listOf(message) + messages

/**
 * Replaces the matching message, or inserts the message when none matches.
 */
internal fun insertOrUpdate(messages: List<Message>, message: Message): List<Message> =
        if (messages.any { it.matches(message) || message.matches(it) }) update(messages, message) else insert(messages, message)

/**
 * Replaces the matching message; without one the list is returned unchanged.
 */
internal fun update(messages: List<Message>, message: Message): List<Message> =
        messages.map { if (it.matches(message) || message.matches(it)) message else it }

/**
 * Drops the local copy carrying the same tag.
 */
internal fun removeByTag(messages: List<Message>, message: TextMessage): List<Message> =
        messages.filterNot { message.equalsByTag(it) }
