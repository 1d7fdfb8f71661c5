/*
 * Styles the current user's text bubbles. It shapes corners by the bubble's place in a stack of
 * consecutive messages, replaces the text for deleted or admin-removed messages, and colours
 * failed sends with the error colour. The time appears only on the single or first bubble of a
 * stack.
 */
package com.brivivel.android.app.adapters.chat

import android.text.format.DateUtils
import android.view.View

import com.brivivel.android.app.R
import com.brivivel.android.app.model.chat.messages.TextMessage
import com.brivivel.android.app.model.chat.messages.isBanned
import com.brivivel.android.app.model.chat.messages.isDeleted
import com.brivivel.android.app.model.chat.messages.isFailed
import com.brivivel.android.app.utils.ColorUtils
import com.brivivel.android.app.utils.RoundedCornersDrawable

class MyMessageViewHolder(itemView: View) : TextMessageViewHolder<ChatItem.MyMessageItem>(itemView) {

    init {
        // Dims the edited marker inherited from the base holder.
        editedView.alpha = 0.6f
    }

    override fun applyRoundedCorners(drawable: RoundedCornersDrawable, isTail: Boolean) {
        // Tells the drawable whether the layout runs right to left, so its start and end corners
        // can follow the layout direction.
        drawable.rtL = itemView.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // MIDDLE narrows both end corners, LAST narrows only the top end, and any other position
        // rounds the top fully. isTail zeroes both bottom corners.
        when (positionInStack) {
            PositionInMessageStack.MIDDLE -> {
                drawable
                        .setTopStartRadius(bigRadius)
                        .setTopEndRadius(smallRadius)
                        .setBottomEndRadius(if (isTail) 0f else smallRadius)
                        .setBottomStartRadius(if (isTail) 0f else bigRadius)
            }
            PositionInMessageStack.LAST -> {
                drawable
                        .setTopStartRadius(bigRadius)
                        .setTopEndRadius(smallRadius)
                        .setBottomEndRadius(if (isTail) 0f else bigRadius)
                        .setBottomStartRadius(if (isTail) 0f else bigRadius)
            }
            else -> {
                drawable
                        .setTopStartRadius(bigRadius)
                        .setTopEndRadius(bigRadius)
                        .setBottomEndRadius(if (isTail) 0f else smallRadius)
                        .setBottomStartRadius(if (isTail) 0f else bigRadius)
            }
        }
    }

    override fun onBind(data: ChatItem.MyMessageItem) {
        val message: TextMessage = data.message
        // The base bind runs first, so the overrides below replace its text and colours.
        super.onBind(data)
        // The colour is reset on every bind, so a reused holder drops the error colour left by an
        // earlier failed message.
        timeView.setTextColor(getColorAttribute(R.attr.colorControlActivated))
        // Checks run in order, so a message that is both deleted and failed shows the deleted text
        // without error styling.
        when {
            message.isDeleted() -> messageView.setText(R.string.you_deleted_message)
            message.isBanned() -> messageView.setText(R.string.message_was_deleted_by_admin)
            message.isFailed() -> {
                val errorColor = getColorAttribute(R.attr.colorError)
                timeView.setTextColor(errorColor)
                messageLayout.background = RoundedCornersDrawable.rippleDrawable(ColorUtils.alpha(errorColor, 127))
                        .apply { applyRoundedCorners(this, false) }
            }
        }
        // FORMAT_SHOW_TIME renders the time of day only.
        when (positionInStack) {
            PositionInMessageStack.SINGLE, PositionInMessageStack.FIRST -> {
                timeView.text = DateUtils.formatDateTime(itemView.context, message.createdAt.time, DateUtils.FORMAT_SHOW_TIME)
                timeView.visibility = View.VISIBLE
            }
            else -> {
                timeView.visibility = View.GONE
            }
        }
    }
}
