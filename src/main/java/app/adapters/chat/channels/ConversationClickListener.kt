/*
 * Passes a fixed conversation to an optional callback on click and does nothing when the callback
 * is null.
 */
package app.adapters.chat.channels

import android.view.View
import com.brivivel.android.app.model.chat.Conversation

class ConversationClickListener(
        val function: ((Conversation) -> Unit)?,
        val conversation: Conversation
) : View.OnClickListener {

    override fun onClick(view: View?) {
        function?.invoke(conversation)
    }
}
