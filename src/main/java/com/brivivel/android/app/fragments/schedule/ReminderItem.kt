/*
 * Makes a Reminder usable as a parcelable bottom menu item. Only the reminder's name is written,
 * and reading rebuilds it with Reminder.valueOf.
 */
package com.brivivel.android.app.fragments.schedule

import android.os.Parcel
import android.os.Parcelable

import com.brivivel.android.app.fragments.BottomMenuItem
import com.brivivel.android.app.utils.Reminder

data class ReminderItem(
        var reminder: Reminder
) : BottomMenuItem {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reminder.name)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ReminderItem> {
        override fun newArray(size: Int): Array<ReminderItem?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel)
                = ReminderItem(Reminder.valueOf(parcel.readString()!!))
    }

    companion object {

        @JvmField
        val CREATOR = Creator()

    }
}
