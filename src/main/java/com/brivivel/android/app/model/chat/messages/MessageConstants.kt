package com.brivivel.android.app.model.chat.messages

/**
 * The message types a conversation's history is fetched with. Admins (those who may block
 * participants) also see the notices of blocked participants.
 */
object MessageConstants {
    const val TEXT_MESSAGE = "text-message"
    const val CONVERSATION_JOIN = "conversation-join"
    const val CONVERSATION_LEAVE = "conversation-leave"
    const val CONVERSATION_EDIT = "conversation-edit"
    const val CONVERSATION_BLOCK = "conversation-block"

    @JvmStatic
    fun forParticipants(): MutableList<String> =
            mutableListOf(TEXT_MESSAGE, CONVERSATION_JOIN, CONVERSATION_LEAVE, CONVERSATION_EDIT)

    @JvmStatic
    fun forAdmins(): MutableList<String> =
            forParticipants().apply { add(CONVERSATION_BLOCK) }
}
