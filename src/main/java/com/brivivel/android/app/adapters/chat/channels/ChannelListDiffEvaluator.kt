/*
 * Tells a list differ how old and new channel lists relate. areItemsTheSame decides whether two
 * positions hold the same entry: channel rows match on conversation id only when both rows are the
 * same subtype, headers match on name, and progress rows always match each other.
 * areContentsTheSame then decides whether a matched entry needs rebinding by comparing whole
 * conversations. A channel that changes kind, for example from available to joined, is therefore
 * treated as one row removed and another inserted rather than as an update.
 */
package com.brivivel.android.app.adapters.chat.channels

import com.brivivel.android.app.adapters.base.AbstractDiffEvaluator
import com.brivivel.android.app.adapters.chat.channels.ChannelListItem.AvailableChannelItem
import com.brivivel.android.app.adapters.chat.channels.ChannelListItem.ClosedChannelItem
import com.brivivel.android.app.adapters.chat.channels.ChannelListItem.GroupItem
import com.brivivel.android.app.adapters.chat.channels.ChannelListItem.JoinedChannelItem
import com.brivivel.android.app.adapters.chat.channels.ChannelListItem.ProgressItem

class ChannelListDiffEvaluator(
        oldItems: List<ChannelListItem>,
        newItems: List<ChannelListItem>
) : AbstractDiffEvaluator<ChannelListItem>(oldItems, newItems) {

    /**
     * Identity check that treats two rows as the same channel when the conversation ids are equal,
     * even if other fields differ.
     */
    private fun equalsById(
            channel: EventChannel,
            other: EventChannel
    ): Boolean =
            channel.conversationHelper.conversation.id == other.conversationHelper.conversation.id

    /**
     * Content check that uses Conversation's equals, so any difference it detects makes the row
     * rebind.
     */
    private fun equalsByConversation(
            channel: EventChannel,
            other: EventChannel
    ): Boolean =
            channel.conversationHelper.conversation == other.conversationHelper.conversation

    @Suppress("UNCHECKED_CAST")
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        return when (oldItem) {
            is JoinedChannelItem -> {
                if (newItem is JoinedChannelItem) equalsById(
                        oldItem as EventChannel,
                        newItem as EventChannel)
                else false
            }
            is ClosedChannelItem -> {
                if (newItem is ClosedChannelItem) equalsById(
                        oldItem as EventChannel,
                        newItem as EventChannel)
                else false
            }
            is AvailableChannelItem -> {
                if (newItem is AvailableChannelItem) equalsById(
                        oldItem as EventChannel,
                        newItem as EventChannel)
                else false
            }
            is GroupItem -> {
                // Headers are matched by name, so a category title that changes reads as a new
                // header.
                if (newItem is GroupItem) oldItem.groupName == newItem.groupName
                else false
            }
            is ProgressItem -> newItem is ProgressItem
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
    ): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        // The casts of newItem assume this is only asked about pairs that areItemsTheSame
        // accepted, where both items share a subtype; any other pair throws ClassCastException. A
        // progress row has no content to compare, so it always counts as unchanged.
        return when (oldItem) {
            is JoinedChannelItem -> equalsByConversation(
                    oldItem as EventChannel,
                    newItem as JoinedChannelItem)
            is ClosedChannelItem -> equalsByConversation(
                    oldItem as EventChannel,
                    newItem as ClosedChannelItem)
            is AvailableChannelItem -> equalsByConversation(
                    oldItem as EventChannel,
                    newItem as AvailableChannelItem)
            is GroupItem -> oldItem.groupName == (newItem as GroupItem).groupName
            is ProgressItem -> true
        }
    }
}
