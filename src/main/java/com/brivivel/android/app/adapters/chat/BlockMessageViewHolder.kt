/*
 * Shows a chat notice that one participant was blocked by another, built from the
 * admin_blocked_user string. onParticipantClick calls makeClickable once per name, each passing
 * its own participant to the optional action.
 */
package com.brivivel.android.app.adapters.chat

import android.view.View
import android.widget.TextView
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.utils.binding.bindView

class BlockMessageViewHolder(itemView: View) : BaseViewHolderKt<ChatItem.BlockMessageItem>(itemView) {

    private val textView: TextView by bindView(R.id.message_text)

    fun onParticipantClick(data: ChatItem.BlockMessageItem, action: ((participant: ChatParticipant) -> Unit)?) {
        val message = data.message
        // A null action leaves the clicks doing nothing, since the lambda uses a safe call.
        textView.makeClickable(message.participant.name) { action?.invoke(message.participant) }
        textView.makeClickable(message.content.blocker.name) { action?.invoke(message.content.blocker) }
    }

    override fun onBind(data: ChatItem.BlockMessageItem) {
        val context = itemView.context
        val message = data.message
        // Argument order is the blocker first, then the blocked participant.
        textView.text = context.getString(R.string.admin_blocked_user, message.content.blocker.name,
                message.participant.name)
    }
}
