/*
 * Carries a Conversation and a flag for showing an event label as navigation content params, with
 * hand-written parceling. The write order, conversation first and then the flag, must match the
 * read order in CREATOR.
 */
package com.brivivel.android.app.ui.navigation.params

import android.os.Parcel
import android.os.Parcelable

import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.ui.navigation.ContentParams

data class ConversationParams(
        val conversation: Conversation,
        val showEventLabel: Boolean = false
) : ContentParams {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        conversation.writeToParcel(parcel, 0)
        // The flag is written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (showEventLabel) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConversationParams> {
            // Conversation.CREATOR must read back exactly the bytes conversation.writeToParcel
            // wrote before the flag int is read.
            override fun createFromParcel(parcel: Parcel) = ConversationParams(
                    Conversation.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0)

            override fun newArray(size: Int): Array<ConversationParams?> = arrayOfNulls(size)
        }
    }
}
