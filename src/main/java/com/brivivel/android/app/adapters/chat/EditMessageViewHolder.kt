/*
 * Renders a chat row announcing that a participant changed the group's name, icon or both. onBind
 * builds the sentence through createEditMessage and loads any new picture into a small square
 * preview. onIconClick and onParticipantClick attach click handlers to the same preview and text
 * views, reading the message from the item they are given, so they should receive the item that
 * was bound.
 */
package com.brivivel.android.app.adapters.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.messages.EditMessage
import com.brivivel.android.app.model.chat.messages.isIconChanged
import com.brivivel.android.app.model.chat.messages.isNameChanged
import com.brivivel.android.app.transformation.SquareInsetsTransformation
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.utils.dpToPx
import com.brivivel.android.app.utils.images.PicassoProvider

class EditMessageViewHolder(itemView: View) : BaseViewHolderKt<ChatItem.EditMessageItem>(itemView) {

    private val textView: TextView by bindView(R.id.message_text)
    private val imageView: ImageView by bindView(R.id.chat_icon_preview)

    private fun createEditMessage(editMessage: EditMessage, forChannel: Boolean): CharSequence? {
        val context = itemView.context
        // The combined case is tested first, or an item with both changes would fall into the
        // icon-only branch. Each branch hands getMessage the channel and conversation string
        // variants and the forChannel flag. With neither change the result is null, which leaves
        // the text view empty.
        return when {
            editMessage.isNameChanged() && editMessage.isIconChanged() -> {
                context.getMessage(forChannel,
                        R.string.user_changed_channel_icon_and_name,
                        R.string.user_changed_conversation_icon_and_name,
                        editMessage.participant.name, editMessage.content?.title)
            }
            editMessage.isIconChanged() -> {
                context.getMessage(forChannel,
                        R.string.user_changed_channel_icon,
                        R.string.user_changed_conversation_icon,
                        editMessage.participant.name)
            }
            editMessage.isNameChanged() -> {
                context.getMessage(forChannel,
                        R.string.user_changed_channel_name,
                        R.string.user_changed_conversation_name,
                        editMessage.participant.name, editMessage.content?.title)
            }
            else -> null
        }
    }

    fun onIconClick(data: ChatItem.EditMessageItem, action: ((View, String) -> Unit)?) {
        val message = data.message
        // Clears any transition name the reused image view may still carry.
        ViewCompat.setTransitionName(imageView, null)
        imageView.setOnClickListener {
            // The picture is checked again at click time. When it is null or blank, onClick is
            // null, so the forced read on the next line runs only with a picture present.
            val onClick: ((View, String) -> Unit)? =
                    action.takeIf { message.content?.picture.isNullOrBlank().not() }
            onClick?.invoke(it, message.content?.picture!!)
        }
    }

    fun onParticipantClick(data: ChatItem.EditMessageItem,
                           action: ((ChatParticipant) -> Unit)?) {
        val message: EditMessage = data.message
        textView.makeClickable(message.participant.name) { action?.invoke(message.participant) }
    }

    override fun onBind(data: ChatItem.EditMessageItem) {
        val message: EditMessage = data.message
        textView.text = createEditMessage(message, data.isChannel)
        // Visibility is set in both branches, so a holder reused from an item with an icon hides
        // it for an item without one.
        if (!message.content?.picture.isNullOrBlank()) {
            imageView.visibility = View.VISIBLE
            PicassoProvider.get()
                    .load(message.content?.picture)
                    .resize(iconSize, iconSize)
                    .centerCrop()
                    .transform(SquareInsetsTransformation.instance)
                    .error(R.drawable.ic_group_conversation)
                    .placeholder(R.drawable.ic_group_conversation)
                    .into(imageView)
        } else {
            imageView.visibility = View.GONE
        }
    }

    /**
     * Fixed 32dp edge, converted to pixels once per holder and used for both dimensions of the
     * resize.
     */
    private val iconSize: Int = 32.dpToPx()
}
