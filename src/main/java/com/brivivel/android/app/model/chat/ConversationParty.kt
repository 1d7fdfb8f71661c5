/*
 * Groups four string lists (include, exclude, groups and conversations), each empty by default,
 * and writes them to a Parcel one after another in that fixed order.
 */
package com.brivivel.android.app.model.chat

import android.os.Parcel
import android.os.Parcelable

data class ConversationParty(
    val include: List<String> = emptyList(),
    val exclude: List<String> = listOf(),
    val groups: List<String> = listOf(),
    val conversations: List<String> = listOf()
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ConversationParty> {
            // The lists are read back by position, so swapping two writes below would silently
            // swap those lists rather than fail, because all four have the same type.
            override fun createFromParcel(source: Parcel) = ConversationParty(
                source.createStringArrayList()!!,
                source.createStringArrayList()!!,
                source.createStringArrayList()!!,
                source.createStringArrayList()!!)
            override fun newArray(size: Int): Array<out ConversationParty?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(include)
        writeStringList(exclude)
        writeStringList(groups)
        writeStringList(conversations)
    }
}
