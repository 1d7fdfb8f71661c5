/*
 * Bundles an optional parent Parcelable state with a nullable booth id and a Boolean flag so they
 * can be written to and restored from a Parcel.
 */
package com.brivivel.android.app.widget

import android.os.Parcel
import android.os.Parcelable

data class InteractiveMapSavedState(
    val baseState: Parcelable?,
    val selectedBoothId: String?,
    val fixedBooth: Boolean,
) : Parcelable {

    /**
     * Fields are written as parcelable, string, then int; createFromParcel must read them in this
     * same order, or the values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(baseState, flags)
        parcel.writeString(selectedBoothId)
        parcel.writeInt(if (fixedBooth) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<InteractiveMapSavedState> {

        @Suppress("DEPRECATION")
        override fun createFromParcel(`in`: Parcel): InteractiveMapSavedState = InteractiveMapSavedState(
            baseState = `in`.readParcelable<Parcelable>(InteractiveMapSavedState::class.java.classLoader),
            selectedBoothId = `in`.readString(),
            fixedBooth = `in`.readInt() != 0,
        )

        override fun newArray(size: Int): Array<InteractiveMapSavedState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InteractiveMapSavedState> = Creator()
    }
}
