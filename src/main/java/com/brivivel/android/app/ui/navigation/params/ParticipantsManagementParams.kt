/*
 * Bundles a conversation and its participant statuses for a participant-management screen. Each
 * part parcels itself back to back, conversation first. The creator must read them in that order
 * because the second creator starts where the first one stopped.
 */
package com.brivivel.android.app.ui.navigation.params

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.android.app.model.chat.ChatParticipantStatuses
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.ui.navigation.ContentParams

data class ParticipantsManagementParams(val conversation: Conversation,
                                        val statuses: ChatParticipantStatuses) : ContentParams {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        conversation.writeToParcel(parcel, 0)
        statuses.writeToParcel(parcel, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParticipantsManagementParams> = object : Parcelable.Creator<ParticipantsManagementParams> {
            // Kotlin evaluates arguments left to right, so the conversation is read before the
            // statuses, matching the write order.
            override fun createFromParcel(parcel: Parcel) =
                    ParticipantsManagementParams(Conversation.CREATOR.createFromParcel(parcel),
                            ChatParticipantStatuses.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<ParticipantsManagementParams>(size)
        }
    }
}
