package com.brivivel.android.app.adapters.chat

import com.brivivel.android.app.model.chat.messages.TextMessage

/**
 * A chat item that shows one text message of a participant (the user or someone else).
 */
interface ParticipantMessage {
    val message: TextMessage
}
