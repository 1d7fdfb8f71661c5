/*
 * Turns the conversation's messages, read from ConversationHelper, into the flat list of ChatItem
 * rows for the chat list. compose walks the messages in index order and emits a row for each
 * message. It adds a date row after the last message of each calendar day, at most one delivery
 * status row and at most one new-messages separator. Optional progress rows and a
 * conversation-created event open or close the list. Set the public flags before calling compose,
 * which also writes newMessagesPosition. The date helpers share two Calendar fields as scratch
 * space.
 */
package com.brivivel.android.app.adapters.chat

import android.content.Context
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.chat.ChatItem.BlockMessageItem
import com.brivivel.android.app.adapters.chat.ChatItem.DateItem
import com.brivivel.android.app.adapters.chat.ChatItem.EditMessageItem
import com.brivivel.android.app.adapters.chat.ChatItem.EventItem
import com.brivivel.android.app.adapters.chat.ChatItem.JoinItem
import com.brivivel.android.app.adapters.chat.ChatItem.LeaveItem
import com.brivivel.android.app.adapters.chat.ChatItem.MessageStatusItem
import com.brivivel.android.app.adapters.chat.ChatItem.MyMessageItem
import com.brivivel.android.app.adapters.chat.ChatItem.NewMessagesSeparatorItem
import com.brivivel.android.app.adapters.chat.ChatItem.ParticipantMessageItem
import com.brivivel.android.app.adapters.chat.ChatItem.ProgressItem
import com.brivivel.android.app.model.chat.messages.BlockMessage
import com.brivivel.android.app.model.chat.messages.EditMessage
import com.brivivel.android.app.model.chat.messages.JoinMessage
import com.brivivel.android.app.model.chat.messages.LeaveMessage
import com.brivivel.android.app.model.chat.messages.Message
import com.brivivel.android.app.model.chat.messages.TextMessage
import com.brivivel.android.app.model.chat.messages.isCreated
import com.brivivel.android.app.model.chat.messages.isFailed
import com.brivivel.android.app.model.chat.messages.isSending
import com.brivivel.android.app.utils.ConversationHelper
import java.util.Calendar

class ChatListComposer(
    private val conversationHelper: ConversationHelper,
    private val context: Context
) {

    /**
     * Scratch calendars in the device's default time zone. Every helper overwrites their time
     * before reading, so no value carries over between calls.
     */
    private val currentCalendar = Calendar.getInstance()
    private val nextCalendar = Calendar.getInstance()

    /**
     * Id of the message the separator goes in front of; null or empty turns the separator off. It
     * is matched against the following message in compose, so the first message can never get it.
     */
    var newMessagesSeparatorAfterId: String? = null
    /**
     * Index of the separator row in the composed list. It is written only when a separator is
     * added and otherwise keeps its earlier value.
     */
    var newMessagesPosition = -1
        private set

    var loaderOnStart = false
    var loaderOnEnd = false
    var showEvent = false

    /**
     * Truncates the timestamp to local midnight, so every message of one day yields the same Date,
     * which the diff evaluator compares for date rows.
     */
    private fun addChatDateItem(list: MutableList<ChatItem>, message: Message) {
        currentCalendar.time = message.createdAt
        currentCalendar[Calendar.HOUR_OF_DAY] = 0
        currentCalendar[Calendar.MINUTE] = 0
        currentCalendar[Calendar.SECOND] = 0
        currentCalendar[Calendar.MILLISECOND] = 0
        val time = currentCalendar.time
        list.add(DateItem(time))
    }

    private fun addJoinMessage(list: MutableList<ChatItem>, message: JoinMessage) {
        val lastItem = list.lastOrNull()
        // Consecutive join messages collapse into one row; any row in between, such as a date row,
        // starts a new group. Groups built here start from mutableListOf, and the cast relies on
        // that.
        if (lastItem is JoinItem) {
            (lastItem.messages as MutableList<JoinMessage>).add(message)
        } else {
            val item = JoinItem(mutableListOf(message), conversationHelper.isPublicConversation())
            list.add(item)
        }
    }

    private fun addLeaveMessage(list: MutableList<ChatItem>, message: LeaveMessage) {
        val lastItem = list.lastOrNull()
        if (lastItem is LeaveItem) {
            (lastItem.messages as MutableList<LeaveMessage>).add(message)
        } else {
            val item = LeaveItem(mutableListOf(message), conversationHelper.isPublicConversation())
            list.add(item)
        }
    }

    /**
     * Own messages get a MyMessageItem. Others get a ParticipantMessageItem whose flag is true in
     * every conversation that is not direct. The returned Boolean is list.add's result.
     */
    private fun addParticipantMessage(list: MutableList<ChatItem>, message: TextMessage): Boolean {
        if (conversationHelper.isMyMessage(message)) {
            return list.add(MyMessageItem(message))
        } else {
            return list.add(
                ParticipantMessageItem(
                    message,
                    !conversationHelper.isDirectConversation()
                )
            )
        }
    }

    private fun insertChatMessage(list: MutableList<ChatItem>, message: Message) {
        when (message) {
            is TextMessage -> addParticipantMessage(list, message)
            is JoinMessage -> addJoinMessage(list, message)
            is LeaveMessage -> addLeaveMessage(list, message)
            is EditMessage -> {
                list.add(
                    EditMessageItem(
                        message,
                        conversationHelper.isPublicConversation()
                    )
                )
            }
            is BlockMessage -> list.add(BlockMessageItem(message))
        }
    }

    // Returns false only while the status still has to go on an older message.
    private fun insertMessageStatus(
        list: MutableList<ChatItem>,
        message: Message
    ): Boolean {
        // Only own text messages take a status. A message still sending or just created is passed
        // over, so the search continues. Any other message ends the search: an own settled one
        // gets the status, while a foreign or non-text message gets none.
        if (message is TextMessage && conversationHelper.isMyMessage(message)) {
            if (message.isSending() || message.isCreated()) {
                return false
            } else {
                list.add(message.toChatStatusItem())
            }
        }

        return true
    }

    /**
     * Adds the separator only when message is the one named by newMessagesSeparatorAfterId.
     * newMessagesPosition becomes the separator's own index, e.g. 7 when the list held 7 rows
     * before the add.
     */
    private fun insertNewMessagesSeparator(list: MutableList<ChatItem>, message: Message): Boolean {
        if (newMessagesSeparatorAfterId == message.id) {
            newMessagesPosition = list.size
            return list.add(NewMessagesSeparatorItem)
        }

        return false
    }

    /**
     * Compares year and day-of-year in local time. Two messages minutes apart across midnight
     * differ, and so does the same day-of-year in two different years.
     */
    private fun isDayDifferFrom(message: Message, next: Message): Boolean {
        currentCalendar.time = message.createdAt
        nextCalendar.time = next.createdAt
        return currentCalendar.get(Calendar.YEAR) != nextCalendar.get(Calendar.YEAR) ||
                currentCalendar.get(Calendar.DAY_OF_YEAR) != nextCalendar.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * A status is wanted only when the conversation's last message is an own text message;
     * otherwise compose never searches for a status slot.
     */
    private fun shouldInsertMessageStatus(): Boolean {
        val lastMessage = conversationHelper.getLastMessage()
        if (lastMessage !is TextMessage) return false
        return conversationHelper.isMyMessage(lastMessage)
    }

    private fun shouldInsertNewMessagesSeparator(): Boolean {
        val position = newMessagesSeparatorAfterId ?: return false
        return position.isNotEmpty()
    }

    /**
     * Failure takes priority over seen. Seen needs the id to equal the participants' last-seen id
     * exactly, and every other own message reads as not seen.
     */
    private fun Message.toChatStatusItem(): MessageStatusItem {
        if (isFailed()) {
            return MessageStatusItem(context.getString(R.string.not_delivered), true)
        } else if (id == conversationHelper.getParticipantsLastSeenId()) {
            return MessageStatusItem(context.getString(R.string.seen))
        }

        return MessageStatusItem(context.getString(R.string.not_seen))
    }

    /**
     * Builds a fresh list on each call. With no messages it returns an empty list, with no
     * progress or event rows either.
     */
    fun compose(): List<ChatItem> {
        val list = mutableListOf<ChatItem>().takeIf {
            conversationHelper.hasMessages()
        }
        if (list != null) {
            var insertMessageStatus = shouldInsertMessageStatus()
            var insertNewMessageSeparator = shouldInsertNewMessagesSeparator()
            val messages = conversationHelper.getMessages()
            if (loaderOnStart) {
                list.add(ProgressItem())
            }
            // Covers every message except the last, each paired with its successor. Per step the
            // rows go: status if still due, the message, a date row when the successor falls on
            // another day, then the separator in front of the successor.
            for (position in 0 until  messages.lastIndex) {
                val message = messages[position]
                val nextMessage = messages[position + 1]

                // Example with own messages where index 0 is sending and index 1 is neither
                // sending nor created: index 0 returns false and keeps the flag set, then index 1
                // gets the status row ahead of it and the flag clears.
                if (insertMessageStatus) {
                    insertMessageStatus = !insertMessageStatus(list, message)
                }
                insertChatMessage(list, message)

                if (isDayDifferFrom(message, nextMessage)) {
                    addChatDateItem(list, message)
                }

                if (insertNewMessageSeparator) {
                    insertNewMessageSeparator = !insertNewMessagesSeparator(list, nextMessage)
                }
            }
            // The last message has no successor, so it always closes with its own date row. With a
            // single message the loop is skipped and only this part runs.
            val lastMessage = messages.last()
            if (insertMessageStatus) {
                insertMessageStatus(list, lastMessage)
            }
            insertChatMessage(list, lastMessage)
            addChatDateItem(list, lastMessage)

            // The event row wins: when showEvent is set, the end loader is not added even if
            // loaderOnEnd is true.
            if (showEvent) {
                list.add(EventItem(conversationHelper.createdAtEvent()))
            } else if (loaderOnEnd) {
                list.add(ProgressItem())
            }
            return list
        }

        return emptyList()
    }

}
