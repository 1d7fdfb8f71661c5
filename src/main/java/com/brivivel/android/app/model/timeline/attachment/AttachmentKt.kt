/*
 * Extension helpers that narrow a list of attachments to mentions or photos, or pick out its first
 * photo.
 */
@file:JvmName("AttachmentKt")

package com.brivivel.android.app.model.timeline.attachment

fun List<Attachment>.filterMentions() = filterIsInstance(MentionAttachment::class.java)

fun List<Attachment>.filterPhotos() = filterIsInstance(PhotoAttachment::class.java)

fun List<Attachment>.firstPhoto(): PhotoAttachment? =
        find { it is PhotoAttachment } as? PhotoAttachment
