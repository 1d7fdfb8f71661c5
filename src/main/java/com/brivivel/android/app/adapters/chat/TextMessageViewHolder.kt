/*
 * Binds a chat text message into a bubble and wires the gestures that open its context menu or
 * expand a quoted reply. onBind clears the pending menu action, then styles either a
 * deleted/banned placeholder or a normal message with an optional reply block. For normal
 * messages, a touch listener records each press into showMessageMenuAction. MenuLongClickListener,
 * installed through onOpenMessageMenu, passes that action to the caller on long press. Subclasses
 * shape corners through applyRoundedCorners.
 */
package com.brivivel.android.app.adapters.chat

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.model.chat.messages.TextMessage
import com.brivivel.android.app.model.chat.messages.isBanned
import com.brivivel.android.app.model.chat.messages.isDeleted
import com.brivivel.android.app.model.chat.messages.isEdited
import com.brivivel.android.app.model.chat.messages.isFailed
import com.brivivel.android.app.utils.RoundedCornersDrawable
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.utils.dpToPx
import com.brivivel.android.app.utils.helpers.EmojiHelper
import com.brivivel.android.app.widget.AdaptiveFrameLayout
import com.brivivel.android.app.widget.ExpandableTextView

abstract class TextMessageViewHolder<T : ParticipantMessage>(itemView: View) : BaseViewHolderKt<T>(itemView) {

    /**
     * Wraps the drawable and lets the subclass shape its corners; reply picks the reply-block
     * variant.
     */
    private fun Drawable.rounded(reply: Boolean = false) : RoundedCornersDrawable
            = RoundedCornersDrawable.wrap(this).apply { applyRoundedCorners(this, reply) }

    val messageLayout: ViewGroup by bindView(R.id.message_layout)

    val messageView: TextView by bindView(R.id.message)

    val timeView : TextView by bindView(R.id.time)

    val editedView : TextView by bindView(R.id.edited)

    private val replyLayout: ViewGroup by bindView(R.id.reply_layout)

    private val replySeparator : View by bindView(R.id.reply_separator)

    private val replyTitle : TextView by bindView(R.id.reply_title)

    private val replyText : ExpandableTextView by bindView(R.id.reply_text)

    private val messageContentLayout: AdaptiveFrameLayout by bindView(R.id.message_content_layout)

    /**
     * Applies rounded corners to the [RoundedCornersDrawable], according to the exact view type.
     */
    abstract fun applyRoundedCorners(drawable: RoundedCornersDrawable, reply: Boolean)

    internal val smallRadius = 2.dpToPx().toFloat()

    internal val bigRadius = 16.dpToPx().toFloat()

    internal var positionInStack = PositionInMessageStack.SINGLE

    /**
     * Set on each press of a normal message and cleared in onBind, so for deleted or banned
     * messages a long click returns false and shows nothing.
     */
    var showMessageMenuAction : (() -> Boolean)? = null

    private fun bindDeletedMessage(message: TextMessage) {
        // apply same rounded corners as for success message
        messageLayout.background = RoundedCornersDrawable.colorDrawable(getColorAttribute(R.attr.colorPrimary)).rounded()
        TextViewCompat.setTextAppearance(messageView, R.style.Text_12)
        messageView.setTextColor(getColorAttribute(R.attr.colorControlActivated))
        editedView.visibility = View.GONE
        replyLayout.visibility = View.GONE
        // Drops any listener left from an earlier bind of this reused holder, so no menu position
        // is recorded.
        itemView.setOnTouchListener(null)
    }

    /**
     * On long press, opens the context menu at the given point on API 24+, marks the bubble
     * selected only if the menu appeared, and returns that result.
     */
    private fun createMessageMenuHelper(h: Float, i: Float) : () -> Boolean = {
        val realView : View

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            realView = itemView
            realView.showContextMenu().also {
                setSelected(it)
            }
        } else {
            realView = itemView
            realView.showContextMenu(h, i).also {
                setSelected(it)
            }
        }
    }

    /**
     * Only ACTION_DOWN matters; a press outside the bubble horizontally is moved to its center,
     * e.g. left 40 and width 200 give x 140, while y is kept.
     */
    private fun initializeMessageMenu(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val x : Float
            if (event.x < messageLayout.left || event.x > messageLayout.right) {
                x = (messageLayout.left + messageLayout.width / 2).toFloat()
            } else {
                x = event.x
            }
            showMessageMenuAction = createMessageMenuHelper(x, event.y)
        }
    }

    /**
     * Returns true only when a release inside an expandable reply toggles it; every press
     * re-enables long clicks that an earlier toggle turned off.
     */
    private fun onReplyClick(event: MotionEvent) : Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            itemView.isLongClickable = true
        }
        if (event.action == MotionEvent.ACTION_UP) {
            if (!messageLayout.isSelected && replyText.isExpandable == true) {
                // Raw screen coordinates are tested against the reply's global visible rect, since
                // event.x and y are relative to itemView.
                val rect = Rect()
                replyLayout.getGlobalVisibleRect(rect)
                if (rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    replyLayout.performClick()
                    itemView.isLongClickable = false
                    return true
                }
            }
        }
        return false
    }

    private fun bindParticipantMessage(message: TextMessage) {
        val text = EmojiHelper.emojify(message.content.text)
        val reply = message.content.attachments?.isNotEmpty() == true
        // Emoji-only styling applies only without a reply and when the message did not fail.
        val onlyEmoji = !reply && EmojiHelper.isEmojiSequence(text) && !message.isFailed()

        messageView.text = text

        TextViewCompat.setTextAppearance(messageView,
                if (onlyEmoji) R.style.Text_48 else R.style.Text_16)

        messageView.setTextColor(getColorAttribute(R.attr.colorSecondary))

        editedView.visibility = if (message.isEdited()) View.VISIBLE else View.GONE

        messageContentLayout.setSizeTuner(MessageSizeTunerImpl())

        messageLayout.background = RoundedCornersDrawable.rippleDrawable(getColorAttribute(R.attr.colorPrimaryDark)).rounded()

        // Clears any tint; alpha 0 hides the bubble fill for emoji-only messages, otherwise it is
        // fully opaque.
        messageLayout.background.setTintList(null)
        messageLayout.background.alpha = if (onlyEmoji) 0 else 255

        if (reply) {
            // Only the first attachment is shown, and it must be a TextMessage for the cast to
            // succeed.
            bindReply(message.content.attachments!![0] as TextMessage)
        } else {
            replyLayout.visibility = View.GONE
        }

        // Records each press for the menu, then lets onReplyClick decide whether to consume the
        // event.
        itemView.setOnTouchListener(
                object : View.OnTouchListener {
                    override fun onTouch(view: View, event: MotionEvent): Boolean {
                        initializeMessageMenu(event)
                        return onReplyClick(event)
                    }
                }
        )
    }

    private fun bindReply(replyMessage: TextMessage) {
        replyLayout.visibility = View.VISIBLE
        replyLayout.setOnClickListener {
            replyText.toggle()
        }
        // setOnClickListener makes the view clickable; clearing that keeps the reply from
        // consuming touches, so itemView's listener sees them and calls performClick itself.
        replyLayout.isClickable = false
        replyTitle.text = replyMessage.participant.name
        replyText.text = EmojiHelper.emojify(replyMessage.content.text)

        replyLayout.background = replyLayout.background.rounded(true)

        // The separator gets the reply corner variant with a fixed 1 dp radius.
        replySeparator.background = replySeparator.background
                .rounded(true)
                .setRadius(1.dpToPx())


    }

    /**
     * A null action removes the long-click listener; otherwise a long press hands the recorded
     * showMessageMenuAction to action.
     */
    fun onOpenMessageMenu(action: ((() -> Boolean) -> Unit)?) {
        if (action != null) {
            itemView.setOnLongClickListener(MenuLongClickListener(action, this))
        } else {
            itemView.setOnLongClickListener(null)
        }
    }

    /**
     * onReplyClick ignores reply taps while the bubble is selected.
     */
    fun setSelected(selected: Boolean) {
        messageLayout.isSelected = selected
    }


    override fun onBind(data: T) {
        val message: TextMessage = data.message
        // Reset first because the holder is reused; a deleted message would otherwise keep the
        // previous message's menu callback.
        showMessageMenuAction = null

        when {
            message.isDeleted() || message.isBanned() -> bindDeletedMessage(message)
            else -> bindParticipantMessage(message)
        }
    }
}
