/*
 * Parcelable bookmark filter entry carrying id, title, icon id, checked flag and count.
 * writeToParcel and CREATOR must handle these fields in the same order, because the parcel stores
 * values positionally with no names.
 */
package com.brivivel.android.app.fragments.bookmarks

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.android.app.fragments.BottomMenuItem

data class BookmarksFilterItem(val id: String, val title: String, val iconId: String, val checked: Boolean, val count: Int) :
        BottomMenuItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(iconId)
        // Boolean stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BookmarksFilterItem> = object : Parcelable.Creator<BookmarksFilterItem> {
            override fun createFromParcel(source: Parcel): BookmarksFilterItem {
                // Read order must mirror writeToParcel: three strings, then checked, then count. A
                // null string makes !! throw NullPointerException.
                return BookmarksFilterItem(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt() != 0,
                        source.readInt())
            }

            override fun newArray(size: Int): Array<BookmarksFilterItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
