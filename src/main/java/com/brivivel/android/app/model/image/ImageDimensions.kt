/*
 * Holds an image's width and height and lets Android pass it through a Parcel as two ints, written
 * and read in the same order.
 */
package com.brivivel.android.app.model.image

import android.os.Parcel
import android.os.Parcelable

data class ImageDimensions(
    val width: Int,
    val height: Int
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageDimensions> = Creator()

        /**
         * The -1 by -1 pair marks a size that is not known.
         */
        @JvmStatic
        fun unknown() = ImageDimensions(-1, -1)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ImageDimensions> {
        override fun newArray(size: Int): Array<ImageDimensions?> = arrayOfNulls(size)
        /**
         * Arguments are evaluated left to right, so the first readInt is width, matching
         * writeToParcel.
         */
        override fun createFromParcel(`in`: Parcel) = ImageDimensions(`in`.readInt(), `in`.readInt())
    }
}
