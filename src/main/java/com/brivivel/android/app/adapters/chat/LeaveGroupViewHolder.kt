/*
 * Shows a "left" notice for grouped leave messages, mirroring the join holder. It uses the leave
 * strings and names either the single participant or a people count for the group.
 */
package com.brivivel.android.app.adapters.chat

import android.view.View
import android.widget.TextView

import com.brivivel.android.app.R
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.messages.LeaveMessage
import com.brivivel.android.app.utils.binding.bindView

class LeaveGroupViewHolder(itemView: View) : MessageGroupViewHolder<LeaveMessage, ChatItem.LeaveItem>(itemView) {

    private val textView: TextView by bindView(R.id.message_text)

    private var forChannel: Boolean = false

    private fun createLeftMessage(subject: String?): CharSequence =
            itemView.context.getMessage(forChannel,
                    R.string.user_left_channel,
                    R.string.user_left_conversation, subject)

    /**
     * An empty list also reaches this branch, producing a count of zero.
     */
    override fun onBindMultiple(messages: List<LeaveMessage>) {
        val numberOfPPL = itemView.context.getString(R.string.number_of_people, messages.size)
        textView.text = createLeftMessage(numberOfPPL)
    }

    override fun onBindSingle(message: LeaveMessage) {
        val leaveMessage = message
        textView.text = createLeftMessage(leaveMessage.participant.name)
    }

    fun onParticipantsClick(data: ChatItem.LeaveItem, action: ((List<ChatParticipant>) -> Unit)?) {
        textView.linksClickable = action != null
        if (textView.linksClickable) {
            val participantsAction = action!!
            val messages = data.messages
            // Must match the text written by onBindSingle or onBindMultiple, or the clickable span
            // would not line up with the visible subject.
            val clickedParticipantName = if (messages.size == 1)
                messages.first().participant.name else
                    textView.context.getString(R.string.number_of_people, messages.size)

            textView.makeClickable(clickedParticipantName) {
                participantsAction(messages.map { it.participant })
            }
        }
    }

    /**
     * Stores the flag first, since the dispatch in super.onBind builds the message from it.
     */
    override fun onBind(data: ChatItem.LeaveItem) {
        forChannel = data.isChannel
        super.onBind(data)
    }
}
