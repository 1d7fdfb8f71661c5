/*
 * Carries a single flag for conversation invitations and passes it through a Parcel as an int.
 */
package com.brivivel.android.app.model.chat

import android.os.Parcel
import android.os.Parcelable

data class ConversationOptions(
    val conversationInvitation: Boolean = false
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ConversationOptions> {
            // Any nonzero int reads as true, so the 1 or 0 written by writeToParcel round-trips.
            override fun createFromParcel(source: Parcel) = ConversationOptions(source.readInt() != 0)
            override fun newArray(size: Int): Array<out ConversationOptions?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (conversationInvitation) 1 else 0)
    }
}
