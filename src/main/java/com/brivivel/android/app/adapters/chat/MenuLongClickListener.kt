package com.brivivel.android.app.adapters.chat

import android.view.View

/**
 * Handles user's long-click gesture.
 * Checks if [TextMessageViewHolder.showMessageMenuAction] is set and shows menu if it does exist.
 */
class MenuLongClickListener(val action: ((() -> Boolean) -> Unit), val holder: TextMessageViewHolder<*>): View.OnLongClickListener {
    /**
     * The listener reads showMessageMenuAction at long-click time; false leaves the event
     * unconsumed.
     */
    override fun onLongClick(view: View) : Boolean =
            holder.showMessageMenuAction?.let {
                action(it)
                return true
            } ?: false
}
