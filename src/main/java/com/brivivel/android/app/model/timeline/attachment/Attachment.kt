package com.brivivel.android.app.model.timeline.attachment

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Something attached to a timeline post, told apart by its "type": a mention of a profile in the
 * post's text, or a photo. Any other type reads as UnknownAttachment.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type",
        visible = true, defaultImpl = UnknownAttachment::class)
@JsonSubTypes(
        JsonSubTypes.Type(value = MentionAttachment::class, name = "mention"),
        JsonSubTypes.Type(value = PhotoAttachment::class, name = "photo")
)
@JsonIgnoreProperties(ignoreUnknown = true)
abstract class Attachment : Parcelable {
    abstract val type: String
}
