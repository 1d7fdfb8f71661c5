/*
 * Holds a reply attachment's identity, owner, conversation, timestamps and message content, and
 * moves it across an Android Parcel. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order, so both have to change together. For JSON output, both dates are
 * written through JsonUtils.FullDateSerializer.
 */
package com.brivivel.android.app.model.chat.messages

import android.os.Parcel
import android.os.Parcelable

import com.brivivel.android.app.utils.JsonUtils
import com.fasterxml.jackson.databind.annotation.JsonSerialize

import java.util.Date

data class BriefReplyAttachment(
        override val type: String,
        val id: String,
        val rev: String,
        val ownerId: String,
        val conversationId: String,

        @get:JsonSerialize(using = JsonUtils.FullDateSerializer::class)
        val createdAt: Date,

        val content: MessageContent,

        @get:JsonSerialize(using = JsonUtils.FullDateSerializer::class)
        val updatedAt: Date?
) : Attachment {

    class Creator : Parcelable.Creator<BriefReplyAttachment> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them; each !! throws if a string
         * slot held null.
         */
        override fun createFromParcel(parcel: Parcel) = BriefReplyAttachment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                MessageContent.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as Date?
        )

        override fun newArray(size: Int) = arrayOfNulls<BriefReplyAttachment>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeString(rev)
        parcel.writeString(ownerId)
        parcel.writeString(conversationId)
        parcel.writeSerializable(createdAt)
        // Content goes inline with no presence flag because it is non-null, and
        // MessageContent.CREATOR reads it back from this same position.
        content.writeToParcel(parcel, 0)
        parcel.writeSerializable(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
