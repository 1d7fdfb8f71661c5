/*
 * Holds remaining and total seat counts as a Parcelable value, so it can travel inside Android
 * Bundles and Intents.
 */
package com.brivivel.android.app.mvp.schedule

import android.os.Parcel
import android.os.Parcelable

data class SitsInfo(val remaining: Int, val capacity: Int) : Parcelable {

    /**
     * Fields are written and read in the same order, remaining then capacity; changing one side
     * without the other swaps them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(remaining)
        parcel.writeInt(capacity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SitsInfo> = object : Parcelable.Creator<SitsInfo> {
            override fun createFromParcel(parcel: Parcel): SitsInfo {
                return SitsInfo(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<SitsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
