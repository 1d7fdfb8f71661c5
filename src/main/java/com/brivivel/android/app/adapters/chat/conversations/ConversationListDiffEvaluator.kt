/*
 * Tells a list diff which conversation rows are the same entry and whether their contents changed.
 * Identity uses the conversation id, and any two progress rows match. Contents compare the whole
 * conversation objects.
 */
package com.brivivel.android.app.adapters.chat.conversations

import com.brivivel.android.app.adapters.base.AbstractDiffEvaluator
import com.brivivel.android.app.adapters.chat.conversations.ConversationListItem.ConversationItem
import com.brivivel.android.app.adapters.chat.conversations.ConversationListItem.ProgressItem

class ConversationListDiffEvaluator(oldItems: List<ConversationListItem>, newItems: List<ConversationListItem>)
    : AbstractDiffEvaluator<ConversationListItem>(oldItems, newItems) {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        // It assumes it is only called on pairs that areItemsTheSame accepted; a ConversationItem
        // paired with a progress row would throw on the cast.
        return when (oldItem) {
            is ConversationItem -> oldItem.conversationEquals(newItem as ConversationItem)
            is ProgressItem -> true
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        return when (oldItem) {
            is ConversationItem -> newItem is ConversationItem && oldItem.id == newItem.id
            is ProgressItem -> newItem is ProgressItem
        }
    }

    /**
     * The result depends on how Conversation defines equals.
     */
    private fun ConversationItem.conversationEquals(other: ConversationItem): Boolean {
        return conversationHelper.conversation == other.conversationHelper.conversation
    }

    /**
     * When a conversation keeps its id but its object no longer compares equal, the row counts as
     * the same item with changed contents.
     */
    private val ConversationItem.id: String
        get() = conversationHelper.conversation.id
}
