/*
 * Base for channel-list rows, binding the shared row views and filling the title and a square icon
 * from the item's conversation helper. As a SwipeMenuContainer it leaves translation, menu width
 * and menu drawing to subclasses. Subclasses hide views in their constructors, call super.onBind
 * first and then set their status-specific text. Click handling is attached separately through
 * setConversationClickListener.
 */
package app.adapters.chat.channels

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.chat.channels.EventChannel
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.utils.dpToPx
import com.brivivel.android.app.utils.images.PicassoProvider
import com.brivivel.android.app.widget.ToggleImageButton
import com.brivivel.android.app.widget.notification.CounterFrameLayout
import com.brivivel.android.app.widget.recyclerview.swipe.SwipeMenuContainer

abstract class ChannelViewHolder<T : EventChannel>(
        itemView: View
) : BaseViewHolderKt<T>(itemView), SwipeMenuContainer {

    val contentView: View by bindView(R.id.conversation_content)

    val menuView: View by bindView(R.id.conversation_menu)

    val menuItemMute: ToggleImageButton by bindView(R.id.conversation_menu_mute)

    val menuItemLeave: ImageButton by bindView(R.id.conversation_menu_leave)

    val title: TextView by bindView(R.id.conversation_title)

    val lastMessageView: TextView by bindView(R.id.conversation_last_message)

    val newMessagesCounter: CounterFrameLayout by bindView(R.id.conversation_new_message_counter)

    val icon: ImageView by bindView(R.id.conversation_icon)

    val lastActivityDate: TextView by bindView(R.id.conversation_activity_date)

    /**
     * Icon edge in pixels, computed once per holder from 52dp and used both for the placeholder
     * size and the Picasso resize so the two match.
     */
    val iconSize = 52.dpToPx()

    override fun onBind(data: T) {
        val conversationHelper = data.conversationHelper

        title.text = conversationHelper.getTitle(itemView.context)

        with(PicassoProvider.get()) {
            val context = itemView.context
            val placeholder = conversationHelper.getConversationIconPlaceholder(context, iconSize)

            this.load(conversationHelper.getConversationIconUrl())
                .resize(iconSize, iconSize)
                .centerCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .into(icon)
        }
    }

    fun setConversationClickListener(conversation: Conversation, function: ((Conversation) -> Unit)?) {
        // Only the content view gets the listener, so taps on the swipe menu buttons are not
        // routed to this callback, and a null function makes the click do nothing.
        contentView.setOnClickListener { function?.invoke(conversation) }
    }

}
