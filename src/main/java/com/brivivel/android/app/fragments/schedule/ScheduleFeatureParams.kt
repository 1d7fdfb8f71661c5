/*
 * Navigation parameters that carry a schedule feature's ID and title through a Parcel.
 */
package com.brivivel.android.app.fragments.schedule

import android.os.Parcel
import android.os.Parcelable

import com.brivivel.android.app.ui.navigation.ContentParams

data class ScheduleFeatureParams(
        val featureID: String,
        val title: String
) : ContentParams {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the reads in createFromParcel: the ID first, then the title.
        parcel.writeString(featureID)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ScheduleFeatureParams> {
        override fun createFromParcel(parcel: Parcel): ScheduleFeatureParams {
            // Each !! throws if the string read back is null; writeToParcel always writes two
            // non-null strings.
            return ScheduleFeatureParams(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScheduleFeatureParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR = Creator()

    }
}
