/*
 * Renders the add-participant row: a text button with a fixed label, faded when its item is
 * disabled.
 */
package app.chat.details.holders

import android.view.View
import android.widget.TextView

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.chat.details.ChatDetailsItem
import com.brivivel.android.app.utils.binding.bindView

internal class AddParticipantViewHolder(itemView: View) : BaseViewHolderKt<ChatDetailsItem.AddParticipantItem>(itemView) {
    private val textView: TextView by bindView(R.id.button)

    override fun onBind(data: ChatDetailsItem.AddParticipantItem) {
        textView.setText(R.string.add_people)
        // Alpha is reset on each bind, so a recycled, faded view returns to full opacity.
        textView.alpha = if (data.enabled) 1f else 0.2f
    }
}
