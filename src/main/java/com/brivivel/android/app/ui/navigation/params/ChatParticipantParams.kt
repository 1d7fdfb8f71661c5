/*
 * Carries a ChatParticipant and a flag for showing a private-message option as navigation content
 * params, with hand-written parceling. writeToParcel and CREATOR must use the same order: the
 * participant first, then the flag.
 */
package com.brivivel.android.app.ui.navigation.params

import android.os.Parcel
import android.os.Parcelable

import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.ui.navigation.ContentParams

data class ChatParticipantParams(
        val participant: ChatParticipant,
        val showPrivateMessageOption: Boolean = false
) : ContentParams {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        participant.writeToParcel(parcel, 0)
        // The flag is written as 1 for true and 0 for false, and on reading any nonzero value
        // counts as true.
        parcel.writeInt(if (showPrivateMessageOption) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatParticipantParams> {
            // The participant's own CREATOR must consume exactly what participant.writeToParcel
            // wrote, or the flag int is read from the wrong position.
            override fun createFromParcel(parcel: Parcel) = ChatParticipantParams(
                    ChatParticipant.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0)

            override fun newArray(size: Int): Array<ChatParticipantParams?> = arrayOfNulls(size)
        }
    }
}
