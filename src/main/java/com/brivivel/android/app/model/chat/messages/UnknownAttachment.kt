/*
 * Provides one shared attachment object with a fixed type. It is parcelled as a single int marker,
 * and reading it back returns the same singleton when the marker is not zero, or null otherwise.
 */
package com.brivivel.android.app.model.chat.messages

import android.os.Parcel
import android.os.Parcelable

object UnknownAttachment : Attachment {
    override val type: String
        get() = "unknown-attachment"

    @JvmField val CREATOR: Parcelable.Creator<UnknownAttachment?> = object : Parcelable.Creator<UnknownAttachment?> {
        override fun createFromParcel(source: Parcel): UnknownAttachment? {
            return if (source.readInt() != 0) UnknownAttachment else null
        }

        override fun newArray(size: Int): Array<UnknownAttachment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This always writes 1, so createFromParcel returns the singleton.
        dest.writeInt(1)
    }
}
