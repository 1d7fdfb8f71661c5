/*
 * Shows a chat date separator row, using the localized "today" string when the timestamp falls on
 * the current day and otherwise the date formatted by DateUtils with the year included.
 */
package app.adapters.chat

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.chat.ChatItem
import com.brivivel.android.app.utils.binding.bindView

class DateViewHolder(itemView: View) : BaseViewHolderKt<ChatItem.DateItem>(itemView) {

    val dateView: TextView by bindView(R.id.message_group_text)

    override fun onBind(data: ChatItem.DateItem) {
        data as ChatItem.DateItem

        val time = data.date.time

        // The with block makes the item view's context the receiver for both getString and
        // formatDateTime.
        dateView.text = with(itemView.context) {
            when {
                DateUtils.isToday(time) -> getString(R.string.today)
                else -> DateUtils.formatDateTime(this, time, DateUtils.FORMAT_SHOW_YEAR)
            }
        }
    }

}
