/*
 * Holds a mention's id and the character span it covers in the text, and carries it through an
 * Android Parcel field by field.
 */
package com.brivivel.android.app.model.timeline.attachment

import android.os.Parcel
import android.os.Parcelable

data class MentionAttachment(
        override val type: String = "mention",
        val id: String,
        val textStart: Int,
        val textLength: Int) : Attachment() {

    override fun describeContents() = 0

    /**
     * The write order must match the CREATOR's read order of type, id, start, length; type is
     * written too, so a non-default value survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(type)
            writeString(id)
            writeInt(textStart)
            writeInt(textLength)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MentionAttachment> {
            override fun createFromParcel(parcel: Parcel) = MentionAttachment(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<MentionAttachment>(size)
        }
    }
}
