/*
 * Row for a closed channel with a dimmed icon and grey title, no mute button or unread counter, a
 * fixed "closed" label and the last reply time. Its swipe menu is shown only when joining is not
 * required.
 */
package app.adapters.chat.channels

import android.view.View
import androidx.core.content.ContextCompat
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.chat.channels.ChannelListItem

class ClosedChannelViewHolder(itemView: View)
    : ChannelViewHolder<ChannelListItem.ClosedChannelItem>(itemView) {

    init {
        icon.alpha = 0.7f

        menuItemMute.visibility = View.GONE
        newMessagesCounter.visibility = View.GONE
        title.setTextColor(ContextCompat.getColor(itemView.context, R.color.steel))
    }

    override val currentTranslation get() = contentView.translationX

    override val menuWidth get() = if (menuView.visibility == View.VISIBLE) menuView.width.toFloat() else 0f

    override fun onDrawMenu(translation: Float) {
        contentView.translationX = translation
        // The menu moves at half the content's speed: with a 200px menu swiped to -100, the
        // content sits at -100 and the menu at (200-100)/2 = 50, and when fully open at -200 the
        // menu reaches 0.
        menuView.translationX =
                if (translation < 0) (menuWidth + translation) / 2
                else (translation - menuWidth) / 2
    }

    override fun onBind(data: ChannelListItem.ClosedChannelItem) {
        val conversationHelper = data.conversationHelper
        super.onBind(data)

        lastMessageView.text = itemView.context.getString(R.string.channel_closed)
        lastActivityDate.text = conversationHelper.getLastReplyTime(itemView.context)

        menuView.visibility = if (conversationHelper.isJoinRequired()) View.GONE else View.VISIBLE
    }
}
