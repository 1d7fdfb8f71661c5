/*
 * Packs a list of chat participants plus a group title into a parcel for navigation. The writer
 * emits a count, then each participant in list order, then the title. The creator reads them back
 * in that same order, so any new field must be added at the same position on both sides.
 */
package com.brivivel.android.app.ui.navigation.params

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.ui.navigation.ContentParams

data class ParticipantListParams(val participants: List<ChatParticipant>,
                                 val participantGroupTitle: String) : ContentParams {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(participants.size)
        participants.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(participantGroupTitle)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParticipantListParams> = object : Parcelable.Creator<ParticipantListParams> {
            override fun createFromParcel(parcel: Parcel): ParticipantListParams {
                val size = parcel.readInt()
                val participants = ArrayList<ChatParticipant>(size)

                // Counting down from size to 1 only serves to repeat the read size times; a size
                // of 0 skips the loop and yields an empty list.
                for (i in size downTo 1) {
                    participants.add(ChatParticipant.CREATOR.createFromParcel(parcel))
                }

                return ParticipantListParams(participants, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ParticipantListParams?> = arrayOfNulls(size)
        }
    }
}
