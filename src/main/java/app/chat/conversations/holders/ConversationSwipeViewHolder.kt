/*
 * Binds one conversation row and drives its swipe-to-reveal menu. onBind fills the title, mute
 * marker, last message, date, unread counter and icon, and sets the menu state from the item's
 * conversationHelper. Through SwipeMenuContainer, onDrawMenu receives a horizontal translation and
 * slides the content and menu views. currentTranslation and menuWidth report the content's offset
 * and the menu's width back to the swipe logic.
 */
package app.chat.conversations.holders

import android.graphics.Typeface
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.chat.conversations.ConversationListItem
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.utils.dpToPx
import com.brivivel.android.app.utils.images.PicassoProvider
import com.brivivel.android.app.widget.ToggleImageButton
import com.brivivel.android.app.widget.notification.CounterFrameLayout
import com.brivivel.android.app.widget.recyclerview.swipe.SwipeMenuContainer

class ConversationSwipeViewHolder(itemView: View) :
        BaseViewHolderKt<ConversationListItem.ConversationItem>(itemView), SwipeMenuContainer {
    val contentView by bindView<View>(R.id.conversation_content)

    val menuView by bindView<View>(R.id.conversation_menu)

    val menuItemMute by bindView<ToggleImageButton>(R.id.conversation_menu_mute)

    val menuItemDelete by bindView<ImageButton>(R.id.conversation_menu_delete)

    private val title by bindView<TextView>(R.id.conversation_title)

    private val lastMessageView by bindView<TextView>(R.id.conversation_last_message)

    private val newMessagesCounter by bindView<CounterFrameLayout>(R.id.conversation_new_message_counter)

    private val icon by bindView<ImageView>(R.id.conversation_icon)

    private val lastActivityDate by bindView<TextView>(R.id.conversation_activity_date)

    /**
     * Converted once per holder, so the Picasso resize and the placeholder use the same square
     * pixel size.
     */
    private val iconSizePx: Int = 52.dpToPx()

    /**
     * Looked up on first use and then kept for the holder's lifetime.
     */
    private val steelColor by lazy {
        ContextCompat.getColor(itemView.context, R.color.steel)
    }

    private val darthVaderColor by lazy {
        ContextCompat.getColor(itemView.context, R.color.darth_vader)
    }

    override val currentTranslation: Float get() = contentView.translationX

    override val menuWidth: Float get() = menuView.width.toFloat()

    override fun onBind(data: ConversationListItem.ConversationItem) {
        val conversationHelper = data.conversationHelper
        val context = itemView.context
        // Muted conversations with unread messages are styled as read, with no counter, normal
        // weight and steel text.
        val showNewMessagesCounter = !conversationHelper.isMuted && conversationHelper.hasUnreadMessages()
        title.text = conversationHelper.getTitle(context)
        // A resource id of 0 clears the end drawable, so a recycled holder does not keep the mute
        // icon from an earlier conversation.
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                if (conversationHelper.isMuted) R.drawable.ic_muted else 0, 0)
        lastMessageView.setTypeface(null, if (showNewMessagesCounter) Typeface.BOLD else Typeface.NORMAL)
        lastMessageView.setTextColor(if (showNewMessagesCounter) darthVaderColor else steelColor)
        Utils.setValueOrHide(conversationHelper.getLastReply(context), lastMessageView)
        lastActivityDate.text = conversationHelper.getLastReplyTime(context)
        // When messaging is disabled, the counter is left as it was and no colour or value is set.
        newMessagesCounter.takeIf { _ -> conversationHelper.isMessagingEnabled()
        }?.apply {
            setCounterColor(conversationHelper.getCounterColor(context))
            setCounterValue(conversationHelper.unreadMessagesCount())
        }
        // The same drawable serves while the icon loads and when the load fails.
        val placeholder = conversationHelper.getConversationIconPlaceholder(context, iconSizePx)
        PicassoProvider.get()
                .load(conversationHelper.getConversationIconUrl())
                .resize(iconSizePx, iconSizePx)
                .centerCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .into(icon, null)

        menuItemMute.setChecked(conversationHelper.isMuted)
        // Delete is offered only for conversations that have messages.
        menuItemDelete.visibility = if (conversationHelper.hasMessages()) View.VISIBLE else View.GONE
    }

    override fun onDrawMenu(translation: Float) {
        val menuWidth = this.menuWidth

        contentView.translationX = translation

        // The menu and its mute item follow the content at half the swipe speed
        if (translation < 0) {
            // Example with menuWidth 200: at translation -100 the menu sits at 50 and mute at
            // 50.5. At -300 the menu sits at -50, and mute is clamped by max to 0.5.
            menuView.translationX = (menuWidth + translation) / 2
            menuItemMute.translationX = (Math.max(-menuWidth, translation) + menuWidth + 1) / 2
        } else {
            // Mirror of the left swipe. With menuWidth 200 and translation 100, the menu sits at
            // -50 and mute at -50.5.
            menuView.translationX = (translation - menuWidth) / 2
            menuItemMute.translationX = (Math.min(menuWidth, translation) - menuWidth - 1) / 2
        }
    }
}
