/*
 * Identifies one schedule day within a feature by two string ids, written and read as two strings
 * in the same order.
 */
package com.brivivel.android.app.ui.navigation.params

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.android.app.ui.navigation.ContentParams

data class ScheduleDayParams(val featureId: String, val dayId: String) : ContentParams, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(featureId)
        parcel.writeString(dayId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleDayParams> = object : Parcelable.Creator<ScheduleDayParams> {
            // The non-null assertions throw if either string comes back null; writeToParcel writes
            // the two non-null properties, so a parcel produced by it holds both.
            override fun createFromParcel(parcel: Parcel) = ScheduleDayParams(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ScheduleDayParams>(size)
        }
    }
}
