/*
 * Base type for chat messages. Jackson reads the existing "type" property to choose one of five
 * subclasses and falls back to TextMessage when the name is missing or unknown. The property stays
 * visible, so each subclass still receives its type value. Every subclass is Parcelable and offers
 * withSeen for copy-based updates. The extension functions below decode the state string and
 * derive edit and reply views.
 */
package com.brivivel.android.app.model.chat.messages

import android.os.Parcelable
import com.brivivel.android.app.model.chat.ChatParticipant
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Date

@JsonTypeInfo(property = "type", use = JsonTypeInfo.Id.NAME, defaultImpl = TextMessage::class, visible = true, include = JsonTypeInfo.As.EXISTING_PROPERTY)
@JsonSubTypes(
        JsonSubTypes.Type(value = TextMessage::class, name = "text-message"),
        JsonSubTypes.Type(value = JoinMessage::class, name = "conversation-join"),
        JsonSubTypes.Type(value = LeaveMessage::class, name = "conversation-leave"),
        JsonSubTypes.Type(value = EditMessage::class, name = "conversation-edit"),
        JsonSubTypes.Type(value = BlockMessage::class, name = "conversation-block")
)
abstract class Message : Parcelable {
    abstract val id: String
    abstract val rev: String
    abstract val type: String
    abstract val ownerId: String
    abstract val participant: ChatParticipant
    abstract val conversationId: String
    abstract val createdAt: Date
    abstract val seen: Boolean
    abstract val state: String
    abstract fun withSeen(seen: Boolean): Message
}

/**
 * Each state check is an exact string match, so a state outside these six values makes all six
 * checks false.
 */
fun Message.isSent() = state == "sent"

fun Message.isBanned() = state == "banned"

fun Message.isDeleted() = state == "deleted"

fun Message.isCreated() = state == "internal-created"

fun Message.isSending() = state == "internal-sending"

fun Message.isFailed() = state == "internal-failed"

/**
 * A message counts as edited only when updatedAt is strictly later than createdAt. A null
 * updatedAt or an equal timestamp yields false.
 */
fun TextMessage.isEdited() = updatedAt?.after(createdAt) ?: false

/**
 * A non-null title or picture in the edit content marks that change. A null content means neither
 * changed.
 */
fun EditMessage.isNameChanged() = content?.title != null

fun EditMessage.isIconChanged() = content?.picture != null

// The brief copy drops the content's attachment so replies do not nest.
fun TextMessage.asBriefReply() = BriefReplyAttachment(type = type,
        id = id,
        rev = rev,
        ownerId = ownerId,
        conversationId = conversationId,
        createdAt = createdAt,
        content = content.copy(attachments = null),
        updatedAt = updatedAt)
