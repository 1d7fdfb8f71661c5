/*
 * Renders the invite-people row as a text button with a fixed label, faded when its item is
 * disabled.
 */
package app.chat.details.holders

import android.view.View
import android.widget.TextView

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.chat.details.ChatDetailsItem
import com.brivivel.android.app.utils.binding.bindView

internal class InvitePeopleViewHolder(itemView: View) : BaseViewHolderKt<ChatDetailsItem.InvitePeopleItem>(itemView) {
    private val textView: TextView by bindView(R.id.button)

    override fun onBind(data: ChatDetailsItem.InvitePeopleItem) {
        textView.setText(R.string.invite_people)
        // An alpha of 0.2 marks a disabled item, and 1 restores full opacity for recycled views.
        textView.alpha = if (data.enabled) 1f else 0.2f
    }
}
