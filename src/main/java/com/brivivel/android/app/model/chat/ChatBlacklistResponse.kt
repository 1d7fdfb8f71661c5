package com.brivivel.android.app.model.chat

/**
 * The profile ids the user has blocked in chat. Every field has a default, so Jackson can build it
 * without the Kotlin module; a missing list reads as empty.
 */
data class ChatBlacklistResponse(
        val blockedIds: List<String> = emptyList()
)
