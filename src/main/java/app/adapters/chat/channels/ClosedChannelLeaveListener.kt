/*
 * Click listener that passes its fixed conversation to an optional callback, and does nothing when
 * the callback is null.
 */
package app.adapters.chat.channels

import android.view.View
import com.brivivel.android.app.model.chat.Conversation

class ClosedChannelLeaveListener(private val callback: ((Conversation) -> Unit)?,
                                            private val conversation: Conversation) : View.OnClickListener {
    override fun onClick(view: View) {
        callback?.invoke(conversation)
    }
}
