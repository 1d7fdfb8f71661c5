/*
 * Fallback attachment that keeps only its type string and carries it through a Parcel.
 */
package com.brivivel.android.app.model.timeline.attachment

import android.os.Parcel
import android.os.Parcelable

data class UnknownAttachment(
        override val type: String = "unknown") : Attachment() {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the type is stored, so reading expects exactly one non-null string.
        parcel.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnknownAttachment> {
            override fun createFromParcel(parcel: Parcel) = UnknownAttachment(
                    parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<UnknownAttachment>(size)
        }
    }
}
