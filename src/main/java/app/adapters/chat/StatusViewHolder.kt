/*
 * Shows a message status label in the chat, coloured salmon when the item reports an error and
 * steel otherwise.
 */
package app.adapters.chat

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.chat.ChatItem
import com.brivivel.android.app.utils.binding.bindView

class StatusViewHolder(itemView: View) : BaseViewHolderKt<ChatItem.MessageStatusItem>(itemView) {

    val textView: TextView by bindView(R.id.label)

    override fun onBind(data: ChatItem.MessageStatusItem) {
        data as ChatItem.MessageStatusItem

        textView.text = data.text
        // Both branches set a colour on every bind, so a recycled row that last showed an error
        // does not keep the salmon text.
        textView.setTextColor(ContextCompat.getColor(itemView.context,
                if (data.error) {
                    R.color.salmon
                } else {
                    R.color.steel
                }
        ))
    }


}
