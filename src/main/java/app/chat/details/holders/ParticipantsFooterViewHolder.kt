/*
 * Binds the participants footer, whose see-all text shows the total participant count.
 */
package app.chat.details.holders

import android.view.View
import android.widget.TextView

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.chat.details.ChatDetailsItem
import com.brivivel.android.app.utils.binding.bindView

internal class ParticipantsFooterViewHolder(itemView: View) : BaseViewHolderKt<ChatDetailsItem.ParticipantsFooterItem>(itemView) {
    private val countView: TextView by bindView(R.id.see_all)

    override fun onBind(data: ChatDetailsItem.ParticipantsFooterItem) {
        // The count is formatted into see_all_d, so the label follows the item's participantsCount
        // each time the holder binds.
        countView.text =
                itemView.context.getString(R.string.see_all_d, data.participantsCount)
    }
}
