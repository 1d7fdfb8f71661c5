/*
 * Adapts a list of chat items for a RecyclerView, turning each item class into a view type, a
 * layout and a holder. getItemViewType maps each item to a constant, onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder casts both back and wires the click
 * listeners. The casts in onBindViewHolder only hold while those two methods stay paired. Message
 * selection is the one piece of shared state: showMenu records the chosen message, binding
 * highlights it, and clearMessageSelection resets it and rebinds every row. Progress rows start
 * their spinner when attached to the window and stop it when detached.
 */
package com.brivivel.android.app.adapters.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.chat.DateViewHolder
import app.adapters.chat.EventViewHolder
import app.adapters.chat.StatusViewHolder
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.AbstractAdapterKt
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.messages.Message
import com.brivivel.android.app.model.chat.messages.TextMessage
import com.brivivel.android.app.model.chat.messages.isSent
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.utils.dpToPx
import com.brivivel.android.app.widget.progress.MaterialProgressView

class ChatAdapter : AbstractAdapterKt<ChatItem, BaseViewHolderKt<out ChatItem>>() {

    /**
     * View type constants shared by getItemViewType and onCreateViewHolder. Join and leave rows
     * use the same layout, but each gets its own holder class.
     */
    companion object {
        const val TYPE_MY_MESSAGE = 0
        const val TYPE_PARTICIPANT_MESSAGE = 1
        const val TYPE_JOIN_MESSAGE = 2
        const val TYPE_LEAVE_MESSAGE = 3
        const val TYPE_EDIT_MESSAGE = 4
        const val TYPE_BLOCK_MESSAGE = 5
        const val TYPE_MESSAGE_STATUS = 6
        const val TYPE_DATE = 7
        const val TYPE_EVENT = 8
        const val TYPE_NEW_MESSAGES = 9
        const val TYPE_PROGRESS = 10
    }

    var participantClickListener: ((ChatParticipant) -> Unit)? = null
    var joinedParticipantsClickListener: ((List<ChatParticipant>) -> Unit)? = null
    var leftParticipantsClickListener: ((List<ChatParticipant>) -> Unit)? = null
    var conversationIconClickListener: ((View, String) -> Unit)? = null
    /**
     * Receives the holder's show-menu action and the message. Its Boolean result says whether a
     * menu opened, and only true marks the message as selected.
     */
    var messageMenuOpenListener: (((() -> Boolean), TextMessage) -> Boolean)? = null
    /**
     * Holds the message id, or the tag when the id is empty. Own-message rows compare it against
     * both id and tag.
     */
    private var selectedMessageId: String? = null

    /**
     * Nothing is recorded if no listener is set or the listener returns false. showMenu never
     * calls notify itself, so the highlight appears the next time the row is bound.
     */
    private fun showMenu(textMessage: TextMessage, showMenuAction: () -> Boolean) {
        messageMenuOpenListener?.invoke(showMenuAction, textMessage)?.let {
            if (it) {
                selectedMessageId = textMessage.id.takeUnless { it.isEmpty() }
                        ?: textMessage.tag
            }
        }
    }

    /**
     * The stack position is worked out from the whole item list and the row's index. It is
     * recomputed on every bind because a neighbour may have been inserted or removed since the
     * holder was last used.
     */
    private fun updateStackPosition(holder: TextMessageViewHolder<*>, position: Int) {
        holder.positionInStack = PositionInMessageStack.findStackPosition(items, position)
    }

    /**
     * Every row is rebound because the previously highlighted row could be anywhere in the list.
     */
    fun clearMessageSelection() {
        selectedMessageId = null
        notifyDataSetChanged()
    }

    /**
     * Scans forward from the position to the end of the list and returns the first item that
     * carries a usable message. Own messages count only when isSent() holds, while participant and
     * edit messages always count. Example: starting at 0 with [date, unsent own message,
     * participant message], the scan returns the participant message. A negative position is
     * clamped to 0, and a position at or past itemCount returns null.
     */
    fun findFirstCompletedMessageFor(position: Int): Message? {
        val startPosition = Math.max(0, position)
        val lastPosition = itemCount

        // The range is empty when startPosition is not below itemCount, so the loop is skipped and
        // the method returns null.
        for (lookupPosition in startPosition..lastPosition - 1) {
            val item = items[lookupPosition]
            var correspondingMessage: Message? = null

            when(item) {
                is ChatItem.MyMessageItem -> {
                    val message = item.message
                    correspondingMessage = if (message.isSent()) message else null
                }
                is ChatItem.ParticipantMessageItem ->
                    correspondingMessage = item.message

                is ChatItem.EditMessageItem ->
                    correspondingMessage = item.message

                is ChatItem.DateItem,
                is ChatItem.EventItem,
                is ChatItem.MessageStatusItem,
                is ChatItem.BlockMessageItem,
                is ChatItem.JoinItem,
                is ChatItem.LeaveItem,
                is ChatItem.NewMessagesSeparatorItem,
                is ChatItem.ProgressItem -> {
                }
            }

            if (correspondingMessage != null) {
                return correspondingMessage
            }
        }

        return null
    }

    /**
     * This when is used as an expression, so it must cover every ChatItem subtype. A new subtype
     * will not compile here until it has been given a constant.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        return when (item) {
            is ChatItem.MyMessageItem -> TYPE_MY_MESSAGE
            is ChatItem.ParticipantMessageItem -> TYPE_PARTICIPANT_MESSAGE
            is ChatItem.JoinItem -> TYPE_JOIN_MESSAGE
            is ChatItem.LeaveItem -> TYPE_LEAVE_MESSAGE
            is ChatItem.EditMessageItem -> TYPE_EDIT_MESSAGE
            is ChatItem.BlockMessageItem -> TYPE_BLOCK_MESSAGE
            is ChatItem.MessageStatusItem -> TYPE_MESSAGE_STATUS
            is ChatItem.DateItem -> TYPE_DATE
            is ChatItem.EventItem -> TYPE_EVENT
            is ChatItem.NewMessagesSeparatorItem -> TYPE_NEW_MESSAGES
            is ChatItem.ProgressItem -> TYPE_PROGRESS
        }
    }

    /**
     * The holder casts depend on onCreateViewHolder having built the holder that matches this
     * item's view type. If the two disagree, binding throws ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolderKt<out ChatItem>, position: Int) {
        val item = items[position]

        when (item) {
            is ChatItem.MyMessageItem -> {
                holder as MyMessageViewHolder
                item as ChatItem.MyMessageItem
                updateStackPosition(holder, position)
                holder.onBind(item)
                val message = item.message
                holder.onOpenMessageMenu { showMenu(message, it) }
                // The field is copied to a local first so the null check and the comparisons all
                // see one value. Matching on id or tag mirrors the fallback in showMenu, whereas
                // participant rows match on id only.
                val currentSelectedId = selectedMessageId
                holder.setSelected(currentSelectedId != null
                        && (currentSelectedId == message.id || currentSelectedId == message.tag))
            }

            is ChatItem.ParticipantMessageItem -> {
                holder as ParticipantMessageViewHolder
                item as ChatItem.ParticipantMessageItem
                updateStackPosition(holder, position)
                holder.onBind(item)
                holder.onOpenMessageMenu { showMenu(item.message, it) }
                // Rows bound while participantClickListener is null receive null, so changing the
                // listener later only affects rows that are bound afterwards.
                holder.onParticipantClick(item, participantClickListener)
                holder.setSelected(selectedMessageId == item.message.id)
            }

            is ChatItem.JoinItem -> {
                holder as JoinGroupViewHolder
                holder.onBind(item)
                holder.onParticipantsClick(item as ChatItem.JoinItem, joinedParticipantsClickListener)
            }

            is ChatItem.LeaveItem -> {
                holder as LeaveGroupViewHolder
                holder.onBind(item)
                holder.onParticipantsClick(item as ChatItem.LeaveItem, leftParticipantsClickListener)
            }

            is ChatItem.EditMessageItem -> {
                holder as EditMessageViewHolder
                holder.onBind(item)
                item as ChatItem.EditMessageItem
                holder.onParticipantClick(item, participantClickListener)
                holder.onIconClick(item, conversationIconClickListener)
            }

            is ChatItem.BlockMessageItem -> {
                holder as BlockMessageViewHolder
                holder.onBind(item)
                holder.onParticipantClick(item as ChatItem.BlockMessageItem, participantClickListener)
            }

            is ChatItem.NewMessagesSeparatorItem -> {
            }

            else -> {
                // The remaining types (status, date, event and progress) are bound through an
                // unchecked cast, and each holder's onBind receives the item as is.
                @Suppress("UNCHECKED_CAST")
                holder as BaseViewHolderKt<ChatItem>
                holder.onBind(item)
            }
        }
    }

    /**
     * Any value outside the constants throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderKt<out ChatItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_MY_MESSAGE -> MyMessageViewHolder(inflater.inflate(R.layout.adapter_item_chat_my_message, parent, false))
            TYPE_PARTICIPANT_MESSAGE -> ParticipantMessageViewHolder(inflater.inflate(R.layout.adapter_item_chat_opponent_message, parent, false))
            TYPE_JOIN_MESSAGE -> JoinGroupViewHolder(inflater.inflate(R.layout.adapter_item_chat_members_message, parent, false))
            TYPE_LEAVE_MESSAGE -> LeaveGroupViewHolder(inflater.inflate(R.layout.adapter_item_chat_members_message, parent, false))
            TYPE_EDIT_MESSAGE -> EditMessageViewHolder(inflater.inflate(R.layout.adapter_item_chat_edit_message, parent, false))
            TYPE_BLOCK_MESSAGE -> BlockMessageViewHolder(inflater.inflate(R.layout.adapter_item_chat_block_message, parent, false))
            TYPE_MESSAGE_STATUS -> StatusViewHolder(inflater.inflate(R.layout.adapter_item_chat_message_status, parent, false))
            TYPE_DATE -> DateViewHolder(inflater.inflate(R.layout.adapter_item_chat_date, parent, false))
            TYPE_EVENT -> EventViewHolder(inflater.inflate(R.layout.adapter_item_chat_event_header, parent, false))
            // The separator row shows only its layout: it has no overrides, and onBindViewHolder
            // skips binding for it.
            TYPE_NEW_MESSAGES -> object : BaseViewHolderKt<ChatItem.NewMessagesSeparatorItem>(inflater.inflate(R.layout.adapter_item_new_messages, parent, false)) {}
            TYPE_PROGRESS -> ProgressViewHolder(inflater.inflate(R.layout.adapter_item_progress, parent, false))
            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    /**
     * Together with onViewDetachedFromWindow, this keeps the spinner running only while a progress
     * row is on screen.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolderKt<out ChatItem>) {
        when (holder) {
            is ProgressViewHolder -> holder.progressView.show()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolderKt<out ChatItem>) {
        when (holder) {
            is ProgressViewHolder -> holder.progressView.hide()
        }
    }

    /**
     * The holder is typed on ChatItem so it fits the generic else branch of onBindViewHolder, and
     * onBind casts back to ProgressItem.
     */
    internal class ProgressViewHolder(itemView: View) : BaseViewHolderKt<ChatItem>(itemView) {
        val progressView: MaterialProgressView by bindView(R.id.progress_wheel)

        override fun onBind(data: ChatItem) {
            val item = data as ChatItem.ProgressItem
            val layoutParams = progressView.layoutParams
            // item.size goes straight into the layout params, which are in pixels, and sets both
            // width and height, so the wheel is square. For example, a size of 48 gives a 48×48
            // pixel wheel.
            layoutParams.height = item.size
            layoutParams.width = item.size

            // 4dp is converted to pixels for the current display and used as padding on the left,
            // top and right sides, with no padding at the bottom.
            val smallIndent = 4.dpToPx()
            itemView.setPadding(smallIndent, smallIndent, smallIndent, 0)
        }
    }
}
