/*
 * Wraps the Uri of an image to preview as navigation content params. The Uri goes through
 * writeParcelable, which records its class so that readParcelable can rebuild it.
 */
package com.brivivel.android.app.ui.navigation.params

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.brivivel.android.app.ui.navigation.ContentParams

data class ImagePreviewParams(
        val imageUri: Uri
) : ContentParams {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(imageUri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImagePreviewParams> {
            override fun createFromParcel(parcel: Parcel): ImagePreviewParams {
                // This class's loader resolves the Uri type, and !! throws if the parcel holds
                // null instead of a Uri.
                return ImagePreviewParams(parcel.readParcelable<Uri>(ImagePreviewParams::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<ImagePreviewParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
