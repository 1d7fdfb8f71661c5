package app.chat.conversations.holders

import android.view.View
import com.brivivel.android.app.model.chat.Conversation

/**
 * Click listener that forwards its stored conversation to an optional callback, and does nothing
 * when the callback is null.
 */
class ConversationTapListener(private val callback: ((Conversation) -> Unit)?,
                              private val conversation: Conversation) : View.OnClickListener {
    override fun onClick(view: View) {
        callback?.invoke(conversation)
    }
}
