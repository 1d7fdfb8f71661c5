/*
 * Holds an event's id, icon and name, and lets Android pass it between components by writing the
 * three strings to a Parcel.
 */
package com.brivivel.android.app.model.chat

import android.os.Parcel
import android.os.Parcelable

data class ConversationEvent(
    val id: String = "",
    val icon: String = "",
    val name: String = ""
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ConversationEvent> {
            // Reads the strings back in the same order that writeToParcel wrote them; the !!
            // throws if any of them comes back null.
            override fun createFromParcel(source: Parcel) = ConversationEvent(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!)
            override fun newArray(size: Int): Array<out ConversationEvent?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(icon)
        writeString(name)
    }
}
