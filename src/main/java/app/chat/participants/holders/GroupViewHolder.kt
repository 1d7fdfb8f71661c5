/*
 * Shows a group header's name in the participant list.
 */
package app.chat.participants.holders

import android.view.View
import android.widget.TextView

import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.chat.participants.ParticipantListItem

internal class GroupViewHolder(itemView: View) : BaseViewHolderKt<ParticipantListItem.GroupItem>(itemView) {
    /**
     * Casts itemView, so the row layout must itself be a TextView.
     */
    override fun onBind(data: ParticipantListItem.GroupItem) {
        (itemView as TextView).text = data.name
    }
}
