/*
 * Binds a chat message sent by another participant. The bubble's corners are shaped from the
 * message's place in its stack. Deleted or banned messages show a notice in place of their text.
 * The avatar and a "name, time" header appear only on the first or single message of a stack.
 * Avatar clicks go through a listener that hands the message's participant to an action supplied
 * by the caller.
 */
package com.brivivel.android.app.adapters.chat

import android.text.format.DateUtils
import android.view.View
import com.brivivel.android.app.R
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.messages.isBanned
import com.brivivel.android.app.model.chat.messages.isDeleted
import com.brivivel.android.app.utils.AvatarLoader
import com.brivivel.android.app.utils.RoundedCornersDrawable
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.utils.dpToPx
import com.makeramen.roundedimageview.RoundedImageView

class ParticipantMessageViewHolder(itemView: View) :
        TextMessageViewHolder<ChatItem.ParticipantMessageItem>(itemView) {

    private val iconView: RoundedImageView by bindView(R.id.icon_image_view)

    /**
     * Cache for participants' avatars
     * */
    val avatarCache = AvatarLoader.Cache()

    /**
     * The top start corner always gets the small radius and the top end the big one. With a tinted
     * background both bottom corners become square (0f). Otherwise LAST and SINGLE get big bottom
     * corners, while FIRST and MIDDLE keep a small bottom start corner.
     */
    override fun applyRoundedCorners(background: RoundedCornersDrawable, applyBackgroundTint: Boolean) {
        // Mirrors the view's layout direction into the drawable before the start and end radii are
        // set.
        background.isRtL = itemView.layoutDirection == View.LAYOUT_DIRECTION_RTL
        when (positionInStack) {
            PositionInMessageStack.LAST, PositionInMessageStack.SINGLE ->
                background.setTopStartRadius(smallRadius)
                        .setTopEndRadius(bigRadius)
                        .setBottomEndRadius(if (applyBackgroundTint) 0f else bigRadius)
                        .setBottomStartRadius(if (applyBackgroundTint) 0f else bigRadius)
            else ->
                background.setTopStartRadius(smallRadius)
                        .setTopEndRadius(bigRadius)
                        .setBottomEndRadius(if (applyBackgroundTint) 0f else bigRadius)
                        .setBottomStartRadius(if (applyBackgroundTint) 0f else smallRadius)
        }
    }

    /**
     * This replaces any earlier listener on the avatar, so a recycled holder needs a fresh call
     * with its new item. A null action makes clicks do nothing.
     */
    fun onParticipantClick(data: ChatItem.ParticipantMessageItem,
            action: ((ChatParticipant) -> Unit)?) {
        iconView.setOnClickListener(ParticipantClickListener(action, data))
    }

    override fun onBind(data: ChatItem.ParticipantMessageItem) {
        val message = data.message
        // The base bind runs first, so the deleted and banned notices below overwrite the text it
        // set. Deleted is checked before banned.
        super.onBind(data)

        if (message.isDeleted()) {
            messageView.setText(R.string.message_was_deleted)
        } else if (message.isBanned()) {
            messageView.setText(R.string.message_was_deleted_by_admin)
        }

        when (positionInStack) {
            PositionInMessageStack.FIRST, PositionInMessageStack.SINGLE -> {
                iconView.visibility = View.VISIBLE
                AvatarLoader.with(itemView.context)
                        .forItem(message.participant)
                        .placeholderCache(avatarCache, message)
                        .resize(32.dpToPx())
                        .into(iconView)

                // Only the time of day is formatted, so the header reads the participant's name
                // followed by something like ", 2:05 PM" in a 12-hour locale.
                val time = DateUtils.formatDateTime(itemView.context,
                        message.createdAt.time, DateUtils.FORMAT_SHOW_TIME)

                timeView.text = message.participant.name + ", " + time

                timeView.setTextColor(getColorAttribute(R.attr.colorControlActivated))
                timeView.visibility = View.VISIBLE
            }
            else -> {
                // INVISIBLE keeps the avatar's space, so later messages in a stack stay indented
                // like the first one. GONE removes the header and its space entirely.
                iconView.visibility = View.INVISIBLE
                timeView.visibility = View.GONE
            }
        }
    }

    /**
     * Captures the item at bind time and, on click, passes that message's participant to the
     * action.
     */
    class ParticipantClickListener(
            private val action: ((ChatParticipant) -> Unit)?,
            private val item: ChatItem.ParticipantMessageItem) : View.OnClickListener {
        override fun onClick(view: View) {
            action?.invoke(item.message.participant)
        }
    }

}
