/*
 * Parcelable menu entry for one sorting choice. writeToParcel writes title, checked flag and
 * sorting name in that order, and CREATOR reads them back in exactly that order.
 */
package com.brivivel.android.app.fragments.attendees

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.android.app.fragments.BottomMenuItem
import com.brivivel.android.app.model.attendee.AttendeesConfig

data class AttendeeSortingItem(val title: String, val checked: Boolean, val sorting: AttendeesConfig.Sorting) : BottomMenuItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(if (checked) 1 else 0)
        // Stored by constant name, so renaming or removing a Sorting constant makes valueOf throw
        // IllegalArgumentException when an older parcel is read.
        parcel.writeString(sorting.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<AttendeeSortingItem> = object : Parcelable.Creator<AttendeeSortingItem> {
            override fun createFromParcel(source: Parcel): AttendeeSortingItem {
                // checked travels as an int: true is written as 1, and any nonzero value reads
                // back as true. The !! throws if a null string comes back.
                return AttendeeSortingItem(source.readString()!!, source.readInt() != 0,
                        AttendeesConfig.Sorting.valueOf(source.readString()!!))
            }

            override fun newArray(size: Int): Array<AttendeeSortingItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
