/*
 * Binds the leave row, choosing its label by whether the chat is a channel or a conversation.
 */
package app.chat.details.holders

import android.view.View
import android.widget.TextView

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.chat.details.ChatDetailsItem
import com.brivivel.android.app.utils.binding.bindView

internal class LeaveViewHolder(itemView: View) : BaseViewHolderKt<ChatDetailsItem.LeaveItem>(itemView) {
    private val textView: TextView by bindView(R.id.button)

    override fun onBind(data: ChatDetailsItem.LeaveItem) {
        // A channel item gets leave_channel and any other gets leave_conversation; nothing else on
        // the view changes.
        textView.setText(if (data.isChannel) {
            R.string.leave_channel
        } else {
            R.string.leave_conversation
        })
    }
}
