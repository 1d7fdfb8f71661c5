/*
 * Tracks what the chat screen is doing with a text message: nothing, showing its context menu,
 * editing it, or replying to it.
 */
package com.brivivel.android.app.fragments.chat

import com.brivivel.android.app.model.chat.messages.TextMessage

sealed class MessageActionState {
    object Idle : MessageActionState()

    data class ContextMenuShowing(
            val previousState: MessageActionState,
            val message: TextMessage) : MessageActionState()

    data class Editing(val message: TextMessage) : MessageActionState()
    data class Replying(val message: TextMessage) : MessageActionState()
}
