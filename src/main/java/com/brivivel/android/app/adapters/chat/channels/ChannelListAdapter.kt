/*
 * Shows a mixed RecyclerView list of channel rows, group headers and a trailing loading spinner.
 * getItemViewType maps each ChannelListItem subtype to a view-type constant, and
 * onCreateViewHolder turns that constant back into the matching holder and layout.
 * onBindViewHolder then binds the item and wires the three click lambdas onto the row. The lambdas
 * are read at bind time, so they should be assigned before rows are bound. The spinner animates
 * only while its holder is attached to the window.
 */
package com.brivivel.android.app.adapters.chat.channels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.AbstractAdapterKt
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import app.adapters.chat.channels.AvailableChannelViewHolder
import app.adapters.chat.channels.ClosedChannelLeaveListener
import app.adapters.chat.channels.ClosedChannelViewHolder
import app.adapters.chat.channels.ConversationActionListener
import app.adapters.chat.channels.ConversationClickListener
import app.adapters.chat.channels.GroupViewHolder
import app.adapters.chat.channels.JoinedChannelViewHolder
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.widget.progress.MaterialProgressView

class ChannelListAdapter : AbstractAdapterKt<ChannelListItem, BaseViewHolderKt<out ChannelListItem>>() {

    /**
     * View-type ids that getItemViewType and onCreateViewHolder must keep in step; any value
     * outside this set makes onCreateViewHolder throw IllegalArgumentException.
     */
    companion object {
        const val TYPE_JOINED_CHANNEL = 0
        const val TYPE_CLOSED_CHANNEL = 1
        const val TYPE_AVAILABLE_CHANNEL = 2
        const val TYPE_PROGRESS = 3
        const val TYPE_GROUP = 4
    }

    /**
     * Callbacks supplied by the owning screen. Each one's current value is passed into the row's
     * listeners when the row is bound, so replacing it later affects only rows bound afterwards. A
     * null is passed on as it is.
     */
    var conversationClickListener: ((Conversation) -> Unit)? = null
    var muteClickListener: ((Conversation) -> Unit)? = null
    var leaveClickListener: ((Conversation) -> Unit)? = null

    /**
     * Holder for the loading row; onBind expects ProgressItem data and fails with
     * ClassCastException for any other item.
     */
    class ProgressViewHolder(view: View) : BaseViewHolderKt<ChannelListItem>(view) {
        val progressView by bindView<MaterialProgressView>(R.id.progress_wheel)

        override fun onBind(data: ChannelListItem) {
            // Width and height both take item.size, so the progress wheel is square.
            val item = data as ChannelListItem.ProgressItem
            val layoutParams = progressView.layoutParams
            layoutParams.height = item.size
            layoutParams.width = item.size
        }
    }

    /**
     * The when has no else branch, so a new ChannelListItem subtype will not compile until it gets
     * a type here.
     */
    override fun getItemViewType(position: Int): Int =
            when (items[position]) {
                is ChannelListItem.JoinedChannelItem -> TYPE_JOINED_CHANNEL
                is ChannelListItem.ClosedChannelItem -> TYPE_CLOSED_CHANNEL
                is ChannelListItem.AvailableChannelItem -> TYPE_AVAILABLE_CHANNEL
                is ChannelListItem.ProgressItem -> TYPE_PROGRESS
                is ChannelListItem.GroupItem -> TYPE_GROUP
            }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderKt<out ChannelListItem> =
            when (viewType) {
                // All three channel kinds share one row layout and differ only in the holder class
                // and in the listeners attached in onBindViewHolder.
                TYPE_JOINED_CHANNEL -> JoinedChannelViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_channel, parent, false))
                TYPE_CLOSED_CHANNEL -> ClosedChannelViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_channel, parent, false))
                TYPE_AVAILABLE_CHANNEL -> AvailableChannelViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_channel, parent, false))
                TYPE_PROGRESS -> ProgressViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_progress, parent, false))
                TYPE_GROUP -> GroupViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_default_header, parent, false))
                else -> throw IllegalArgumentException("Unknown view type")
            }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolderKt<out ChannelListItem>, position: Int) {
        // Binding switches on the item rather than the holder, so each cast below relies on
        // getItemViewType having produced the matching holder for this position.
        val item = items[position]
        when (item) {
            is ChannelListItem.JoinedChannelItem -> {
                with(holder as JoinedChannelViewHolder) {
                    onBind(item)
                    // Joined channels get a row click plus mute and leave actions, all for the
                    // same conversation.
                    val conversation = item.conversationHelper.conversation
                    setConversationClickListener(conversation, conversationClickListener)
                    menuItemMute.setOnClickListener(
                            ConversationActionListener(muteClickListener, conversation))
                    menuItemLeave.setOnClickListener(
                            ConversationClickListener(leaveClickListener, conversation))

                }
            }
            is ChannelListItem.ClosedChannelItem -> {
                with(holder as ClosedChannelViewHolder) {
                    onBind(item)
                    val conversation = item.conversationHelper.conversation
                    setConversationClickListener(conversation, conversationClickListener)
                    // Closed channels have no mute action, only leave, and it uses a different
                    // listener type than the joined row's leave.
                    menuItemLeave.setOnClickListener(
                            ClosedChannelLeaveListener(leaveClickListener, conversation))
                }
            }
            is ChannelListItem.AvailableChannelItem -> {
                // Available channels only react to a click on the row.
                with(holder as AvailableChannelViewHolder) {
                    onBind(item)
                    setConversationClickListener(item.conversationHelper.conversation,
                                                 conversationClickListener)
                }
            }
            else -> {
                // Group headers and the progress row bind through the base holder's onBind; the
                // cast widens the out-projected holder so that it accepts the item.
                holder as BaseViewHolderKt<ChannelListItem>
                holder.onBind(item)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolderKt<out ChannelListItem>) {
        // Starts the spinner when its row is attached, and onViewDetachedFromWindow stops it, so
        // rows off screen do not keep animating.
        if (holder is ProgressViewHolder) holder.progressView.show()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolderKt<out ChannelListItem>) {
        if (holder is ProgressViewHolder) holder.progressView.hide()
    }

}
