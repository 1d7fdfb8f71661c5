/*
 * Turns ConversationListItem rows into views for a list, with one holder type per item subclass.
 * getItemViewType maps each item to a type code, onCreateViewHolder inflates the layout for that
 * code, and onBindViewHolder binds the item. For conversation rows, binding also wires the three
 * optional callbacks to the row's content view and its mute and delete menu items. Progress rows
 * start their indicator when attached to the window and stop it when detached.
 */
package com.brivivel.android.app.adapters.chat.conversations

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.AbstractAdapterKt
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import app.chat.conversations.holders.ConversationClickListener
import app.chat.conversations.holders.ConversationSelectListener
import app.chat.conversations.holders.ConversationSwipeViewHolder
import app.chat.conversations.holders.ConversationTapListener
import app.chat.conversations.holders.ProgressViewHolder
import com.brivivel.android.app.model.chat.Conversation

class ConversationListAdapter : AbstractAdapterKt<ConversationListItem, BaseViewHolderKt<out ConversationListItem>>() {

    /**
     * The listener wrappers receive the callback values present at bind time, so reassigning a
     * callback later only reaches rows bound after that.
     */
    var conversationClickListener: ((Conversation) -> Unit)? = null
    var deleteClickListener: ((Conversation) -> Unit)? = null
    var muteClickListener: ((Conversation) -> Unit)? = null

    /**
     * This when is exhaustive over the sealed item class, so a new subclass fails to compile until
     * it gets a type code here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ConversationListItem.ConversationItem -> TYPE_CONVERSATION
            is ConversationListItem.ProgressItem -> TYPE_PROGRESS
        }
    }

    /**
     * The holder's item type is an out-projection, so onBind cannot take an item until the holder
     * is cast back to BaseViewHolderKt<ConversationListItem>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolderKt<out ConversationListItem>, position: Int) {
        val item = items[position]
        if (item is ConversationListItem.ConversationItem) {
            // This cast depends on getItemViewType and onCreateViewHolder pairing a
            // ConversationItem position with a ConversationSwipeViewHolder; any other holder here
            // throws ClassCastException.
            val holder = holder as ConversationSwipeViewHolder
            holder.onBind(item)
            val conversation = item.conversationHelper.conversation
            // Listeners are set again on every bind, so a recycled view drops the listeners tied
            // to its previous conversation.
            holder.contentView.setOnClickListener(ConversationClickListener(conversationClickListener, conversation))
            holder.menuItemMute.setOnClickListener(ConversationSelectListener(muteClickListener, conversation))
            holder.menuItemDelete.setOnClickListener(ConversationTapListener(deleteClickListener, conversation))
        } else {
            (holder as BaseViewHolderKt<ConversationListItem>).onBind(item)
        }
    }

    /**
     * Only the two codes returned by getItemViewType are handled; any other code throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderKt<out ConversationListItem> {
        return when (viewType) {
            TYPE_CONVERSATION -> ConversationSwipeViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_conversation, parent, false)
            )
            TYPE_PROGRESS -> ProgressViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_progress, parent, false)
            )
            else -> throw IllegalArgumentException("Unsupported type")
        }
    }

    /**
     * Together with the detach hook, this keeps a progress indicator running only while its row is
     * attached.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolderKt<out ConversationListItem>) {
        if (holder is ProgressViewHolder) {
            holder.progressView.show()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolderKt<out ConversationListItem>) {
        if (holder is ProgressViewHolder) {
            holder.progressView.hide()
        }
    }

    /**
     * These values are both what getItemViewType returns and what onCreateViewHolder switches on,
     * so they must stay distinct.
     */
    companion object {
        const val TYPE_CONVERSATION = 0
        const val TYPE_PROGRESS = 1
    }
}
