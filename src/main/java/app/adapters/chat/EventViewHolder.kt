/*
 * Renders a chat row saying the user connected at an event, loading the event icon through the
 * shared Picasso instance and putting the event name into a formatted string.
 */
package app.adapters.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.chat.ChatItem
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.utils.images.PicassoProvider

class EventViewHolder(itemView: View) : BaseViewHolderKt<ChatItem.EventItem>(itemView) {

    val titleView: TextView by bindView(R.id.name)

    val iconView: ImageView by bindView(butterknife.R.id.icon)

    override fun onBind(data: ChatItem.EventItem) {
        data as ChatItem.EventItem

        val event = data.event

        PicassoProvider.get()
                .load(if (event.icon.isNullOrBlank()) null else event.icon)
                .placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .fit()
                .into(iconView)

        titleView.text = context.getString(R.string.you_connected_at_event, event.name)
    }

}
