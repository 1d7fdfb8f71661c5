package com.brivivel.android.app.model.chat

val Conversation.isActive: Boolean
    get() = state == "active"

val Conversation.isClosed: Boolean
    get() = state == "closed"

val Conversation.isPublic: Boolean
    get() = type == "public"

val Conversation.isDirect: Boolean
    get() = type == "direct"

val Conversation.isConversationEditingAllowed: Boolean
    get() = "editConversation" in permissions

val Conversation.isParticipantsBlockingAllowed: Boolean
    get() = "blockParticipants" in permissions

val Conversation.isMessagesRemovingAllowed: Boolean
    get() = "removeMessage" in permissions

val Conversation.isParticipantsAddingAllowed: Boolean
    get() = "addToConversation" in permissions

/**
 * Membership is taken from holding the sendMessage permission; there is no separate joined flag.
 */
val Conversation.isJoined: Boolean
    get() = "sendMessage" in permissions

val Conversation.isJoinRequired: Boolean
    get() = "joinConversation" in permissions

/**
 * Inviting needs all three: joined, active state and the conversation's invitation option.
 */
val Conversation.isPeopleInvitationAllowed: Boolean
    get() = isJoined && isActive && options.conversationInvitation

/**
 * Only the event id is known here, so icon and name stay empty. Participants become stubs built
 * from their ids alone.
 */
fun ConversationOutline.toConversation(): Conversation =
    Conversation(
        id,
        rev,
        type,
        description,
        ConversationEvent(event),
        participants = participantIds.map { ChatParticipant.Producer.stub(it) },
        state = state,
        createdAt = createdAt,
        updatedAt = updatedAt
    )
