package app.adapters.chat.channels

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.chat.channels.ChannelListItem
import kotlin.math.max
import kotlin.math.min

class JoinedChannelViewHolder(
        itemView: View
) : ChannelViewHolder<ChannelListItem.JoinedChannelItem>(itemView) {

    /**
     * Colours are resolved lazily, once per holder.
     */
    private val defaultColor by lazy { ContextCompat.getColor(itemView.context, R.color.steel) }
    private val unreadColor by lazy { ContextCompat.getColor(itemView.context, R.color.darth_vader) }

    override val currentTranslation get() = contentView.translationX

    override val menuWidth get() = menuView.width.toFloat()

    // Moves the menu and the mute button along with the swiped content
    override fun onDrawMenu(translation: Float) {
        contentView.translationX = translation

        if (translation < 0) {
            menuView.translationX = (menuWidth + translation) / 2
            // max stops the mute button once the swipe passes the menu width. For a 200px menu,
            // -100 gives 50.5 and -300 gives 0.5.
            menuItemMute.translationX = (menuWidth + max(-menuWidth, translation) + 1) / 2
        } else {
            menuView.translationX = (translation - menuWidth) / 2
            menuItemMute.translationX = (min(menuWidth, translation) - menuWidth - 1) / 2
        }
    }

    override fun onBind(data: ChannelListItem.JoinedChannelItem) {
        val conversationHelper = data.conversationHelper
        super.onBind(data)

        val context = itemView.context

        // Passing 0 clears the muted icon, so a recycled row does not keep it.
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (conversationHelper.isMuted) R.drawable.ic_muted else 0,
                0
        )

        with(lastMessageView) {
            // The text is bold and dark only for joined, unmuted channels with unread messages.
            val isUnreadMark = !conversationHelper.isJoinRequired() &&
                    !conversationHelper.isMuted &&
                    conversationHelper.hasUnreadMessages()
            setTypeface(null, if (isUnreadMark) Typeface.BOLD else Typeface.NORMAL)
            setTextColor(if (isUnreadMark) unreadColor else defaultColor)

            val lastReplyText = with(conversationHelper) {
                // An empty last reply falls back to the participant count.
                getLastReply(context).ifEmpty { null }
                ?: context.getString(R.string.number_of_people, getParticipantsTotalCount())
            }

            text = lastReplyText
        }

        with(newMessagesCounter) {
            // The counter is updated only when messaging is enabled.
            if (conversationHelper.isMessagingEnabled()) {
                setCounterColor(conversationHelper.getCounterColor(context))
                setCounterValue(conversationHelper.unreadMessagesCount())
            }
        }

        with(lastActivityDate) {
            text = conversationHelper.getLastReplyTime(itemView.context)
        }

        // The mute toggle mirrors the current muted state.
        menuItemMute.isChecked = conversationHelper.isMuted
    }

}
