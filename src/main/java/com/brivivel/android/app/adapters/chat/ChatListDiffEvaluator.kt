/*
 * Tells a list diff which chat rows are the same item and which have unchanged content across two
 * ChatItem lists. areItemsTheSame decides identity per row type. areContentsTheSame first rechecks
 * identity, then compares state, text or group contents. For message rows it also requires that
 * PositionInMessageStack gives the same result in both lists.
 */
package com.brivivel.android.app.adapters.chat

import com.brivivel.android.app.adapters.base.AbstractDiffEvaluator
import com.brivivel.android.app.model.chat.messages.Message
import com.brivivel.android.app.model.chat.messages.TextMessage
import com.brivivel.android.app.model.chat.messages.isFailed
import com.brivivel.android.app.model.chat.messages.isSending

class ChatListDiffEvaluator(
    oldItems: List<ChatItem>,
    newItems: List<ChatItem>
) : AbstractDiffEvaluator<ChatItem>(oldItems, newItems) {

    /**
     * An empty id never matches, so messages without an id can only be paired through another test
     * such as equalsByTag.
     */
    private fun Message.equalsById(other: Message): Boolean {
        return id.isNotEmpty() && id == other.id
    }

    /**
     * Called on the new message with the old one as other. Without a rev, states count as equal
     * unless exactly one side is failed, so a change between two non-failed states causes no
     * rebind. With a rev, both rev and content must match.
     */
    private fun TextMessage.equalsByState(other: TextMessage): Boolean {
        val result = when {
            rev.isEmpty() -> {
                state == other.state || (!isFailed() && !other.isFailed())
            }
            rev == other.rev && content == other.content -> true
            else -> false
        }

        return result
    }

    /**
     * An unchanged message is still treated as changed when findStackPosition returns a different
     * value for it in the old and new lists.
     */
    private fun isMessageStackPositionSimilar(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return PositionInMessageStack.findStackPosition(
            oldItems,
            oldItemPosition
        ) == PositionInMessageStack.findStackPosition(
            newItems,
            newItemPosition
        )
    }

    /**
     * An empty old list still counts as having items when the first new row is an own message that
     * is sending.
     */
    override fun hasOldItems(): Boolean {
        return when {
            oldItems.isNotEmpty() -> true
            newItems.isEmpty() -> false
            newItems[0] is ChatItem.MyMessageItem -> (newItems[0] as ChatItem.MyMessageItem).message.isSending()
            else -> false
        }
    }

    /**
     * Message rows match by id, and own rows also by tag. Group, status, event, separator and
     * progress rows match any row of the same type, so such a row stays in place across updates.
     * Date rows also need the same day.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return when {
            oldItem is ChatItem.MyMessageItem && newItem is ChatItem.MyMessageItem -> {
                oldItem.message.equalsByTag(newItem.message) || oldItem.message.equalsById(newItem.message)
            }

            oldItem is ChatItem.ParticipantMessageItem && newItem is ChatItem.ParticipantMessageItem -> {
                oldItem.message.equalsById(newItem.message)
            }

            oldItem is ChatItem.JoinItem -> newItem is ChatItem.JoinItem
            oldItem is ChatItem.LeaveItem -> newItem is ChatItem.LeaveItem
            oldItem is ChatItem.EditMessageItem && newItem is ChatItem.EditMessageItem -> {
                oldItem.message.equalsById(newItem.message)
            }

            oldItem is ChatItem.BlockMessageItem && newItem is ChatItem.BlockMessageItem -> {
                oldItem.message.equalsById(newItem.message)
            }

            oldItem is ChatItem.MessageStatusItem -> newItem is ChatItem.MessageStatusItem
            oldItem is ChatItem.DateItem -> {
                newItem is ChatItem.DateItem && oldItem.date == newItem.date
            }

            oldItem is ChatItem.EventItem -> newItem is ChatItem.EventItem
            oldItem is ChatItem.NewMessagesSeparatorItem -> newItem is ChatItem.NewMessagesSeparatorItem
            oldItem is ChatItem.ProgressItem -> newItem is ChatItem.ProgressItem
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        return when {
            // Identity is checked first, so each cast below targets the type already matched.
            !areItemsTheSame(oldItemPosition, newItemPosition) -> false
            oldItem is ChatItem.MyMessageItem -> {
                with(oldItem) {
                    (newItem as ChatItem.MyMessageItem).message.equalsByState(
                        message
                    ) && isMessageStackPositionSimilar(
                        oldItemPosition,
                        newItemPosition
                    )
                }
            }

            oldItem is ChatItem.ParticipantMessageItem -> {
                with(oldItem) {
                    (newItem as ChatItem.ParticipantMessageItem).message.equalsByState(
                        message
                    ) && isMessageStackPositionSimilar(
                        oldItemPosition,
                        newItemPosition
                    )
                }
            }

            // Group rows compare their whole message lists, so one more grouped message changes
            // the content.
            oldItem is ChatItem.JoinItem -> {
                (newItem as ChatItem.JoinItem).messages == oldItem.messages
            }
            oldItem is ChatItem.LeaveItem -> {
                (newItem as ChatItem.LeaveItem).messages == oldItem.messages
            }
            oldItem is ChatItem.EditMessageItem -> {
                (newItem as ChatItem.EditMessageItem).message == oldItem.message
            }
            oldItem is ChatItem.BlockMessageItem -> {
                (newItem as ChatItem.BlockMessageItem).message == oldItem.message
            }
            oldItem is ChatItem.MessageStatusItem -> {
                (newItem as ChatItem.MessageStatusItem).text == oldItem.text
            }
            oldItem is ChatItem.DateItem -> {
                (newItem as ChatItem.DateItem).date == oldItem.date
            }
            oldItem is ChatItem.EventItem -> {
                (newItem as ChatItem.EventItem).event == oldItem.event
            }
            // Separator and progress rows carry no data to compare.
            oldItem is ChatItem.NewMessagesSeparatorItem -> {
                true
            }
            oldItem is ChatItem.ProgressItem -> {
                true
            }

            else -> false
        }
    }
}
