/*
 * Bottom menu entry for picking an attendee selection mode, with a title, an icon resource and a
 * checked flag. It is parcelable so that a list of these can be passed in a bottom sheet's
 * arguments.
 */
package com.brivivel.android.app.fragments.attendees

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.android.app.data.reductor.Attendees
import com.brivivel.android.app.fragments.BottomMenuItem

data class AttendeeModeItem(
        val title: String,
        val iconRes: Int,
        val checked: Boolean,
        val mode: Attendees.Selection) : BottomMenuItem {

    /**
     * Fields are written in the fixed order that createFromParcel reads them back; checked is
     * stored as 1 or 0, and mode as its enum name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeInt(iconRes)
        writeInt(if (checked) 1 else 0)
        writeString(mode.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttendeeModeItem> {


        override fun createFromParcel(parcel: Parcel): AttendeeModeItem {
            return AttendeeModeItem(
                    title = parcel.readString()!!,
                    iconRes = parcel.readInt(),
                    checked = parcel.readInt() != 0,
                    mode = Attendees.Selection.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<AttendeeModeItem?> {
            return arrayOfNulls(size)
        }

    }

}
