/*
 * Binds the blocked-participants row, whose button text is a formatted string carrying how many
 * participants are blocked.
 */
package app.chat.details.holders

import android.view.View
import android.widget.TextView

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.chat.details.ChatDetailsItem
import com.brivivel.android.app.utils.binding.bindView

internal class BlockedParticipantsViewHolder(itemView: View) : BaseViewHolderKt<ChatDetailsItem.BlockedParticipantsItem>(itemView) {
    private val textView: TextView by bindView(R.id.button)

    override fun onBind(data: ChatDetailsItem.BlockedParticipantsItem) {
        // The count fills the format argument of blocked_people, and the text is rebuilt on every
        // bind.
        textView.text = itemView.context.getString(R.string.blocked_people,
                data.participantsCount)
    }
}
