/*
 * Binds the mute row: a switch labelled for a channel or a conversation, checked when the item is
 * muted.
 */
package app.chat.details.holders

import android.view.View

import androidx.appcompat.widget.SwitchCompat

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.chat.details.ChatDetailsItem
import com.brivivel.android.app.utils.binding.bindView

internal class MuteViewHolder(itemView: View) : BaseViewHolderKt<ChatDetailsItem.MuteItem>(itemView) {
    override fun onBind(data: ChatDetailsItem.MuteItem) {
        muteView.text = itemView.context.getString(if (data.isChannel) {
            R.string.mute_channel
        } else {
            R.string.mute_conversation
        })
        // Setting isChecked fires any checked-change listener already on the switch if the state
        // changes.
        muteView.isChecked = data.muted
    }

    val muteView: SwitchCompat by bindView(R.id.mute_unmute)
}
