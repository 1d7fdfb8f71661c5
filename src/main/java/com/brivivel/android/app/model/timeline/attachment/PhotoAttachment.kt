/*
 * Holds a photo's url, optional id and image dimensions, and carries them through an Android
 * Parcel with the dimensions written in line after the strings.
 */
package com.brivivel.android.app.model.timeline.attachment

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.android.app.model.image.ImageDimensions

data class PhotoAttachment(
        override val type: String = "photo",
        val id: String? = null,
        val url: String,
        val dimensions: ImageDimensions = ImageDimensions.unknown()) : Attachment() {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(type)
            writeString(id)
            writeString(url)
            // The dimensions go straight into this parcel, not as a nested Parcelable, so the
            // CREATOR must read them last through ImageDimensions.CREATOR.
            dimensions.writeToParcel(this, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoAttachment> {
            override fun createFromParcel(parcel: Parcel) = PhotoAttachment(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                ImageDimensions.CREATOR.createFromParcel(parcel) as ImageDimensions)

            override fun newArray(size: Int) = arrayOfNulls<PhotoAttachment>(size)
        }
    }
}
