/*
 * Carries the participants for a new conversation and, optionally, the conversation it starts
 * from, as Parcelable navigation params. The parcel holds the participant count, then each
 * participant, then a 1 or 0 marker, and after that the conversation only when the marker is 1.
 * createFromParcel reads the values in exactly that order.
 */
package com.brivivel.android.app.ui.navigation.params

import android.os.Parcel
import android.os.Parcelable

import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.ui.navigation.ContentParams

data class CreateConversationParams @JvmOverloads constructor(
        val participants: List<ChatParticipant>,
        val fromConversation: Conversation? = null
) : ContentParams {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(participants.size)
        participants.forEach { it.writeToParcel(parcel, 0) }
        // The marker lets the reader tell null from present: a null conversation writes only 0 and
        // no conversation bytes.
        fromConversation?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateConversationParams> {
            override fun createFromParcel(parcel: Parcel): CreateConversationParams {
                val participants: ArrayList<ChatParticipant>
                val participantsSize = parcel.readInt()
                participants = ArrayList(participantsSize)
                (0 until participantsSize).mapTo(participants) {
                    ChatParticipant.CREATOR.createFromParcel(parcel)
                }
                val conversation = if (parcel.readInt() != 0) {
                    Conversation.CREATOR.createFromParcel(parcel)
                } else null
                return CreateConversationParams(participants, conversation)
            }

            override fun newArray(size: Int): Array<CreateConversationParams?> = arrayOfNulls(size)
        }
    }
}

/**
 * True only for exactly one participant with no source conversation; one participant plus a
 * fromConversation gives false.
 */
fun CreateConversationParams.forDirect(): Boolean =
        fromConversation == null && participants.size == 1
