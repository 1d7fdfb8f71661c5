package com.brivivel.android.app.model.chat.messages

fun Message.isSent() = state == "sent"

fun Message.isBanned() = state == "banned"

fun Message.isDeleted() = state == "deleted"

fun Message.isCreated() = state == "internal-created"

fun Message.isSending() = state == "internal-sending"

fun Message.isFailed() = state == "internal-failed"

/**
 * A null updatedAt means never edited; an update at the same instant as creation also counts as
 * unedited.
 */
fun TextMessage.isEdited() = updatedAt?.after(createdAt) ?: false

/**
 * Any non-null title counts as changed.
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
        content = content.copy(attachment = null),
        updatedAt = updatedAt)
