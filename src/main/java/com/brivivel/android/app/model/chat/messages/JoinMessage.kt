/*
 * A parcelable chat message recording that a participant joined a conversation. Its default type
 * "conversation-join" is the name Message's Jackson subtype table maps to this class.
 * writeToParcel and CREATOR.createFromParcel must handle the same nine fields in the same order,
 * because a Parcel stores values by position only. withSeen returns a changed copy rather than
 * mutating.
 */
package com.brivivel.android.app.model.chat.messages

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.android.app.model.chat.ChatParticipant
import java.util.Date

data class JoinMessage(
        override val id: String,
        override val rev: String,
        override val type: String = "conversation-join",
        override val ownerId: String,
        override val participant: ChatParticipant = ChatParticipant.Producer.stub(),
        override val conversationId: String,
        override val createdAt: Date,
        override val seen: Boolean = true,
        override val state: String = "sent"
) : Message() {

    override fun withSeen(seen: Boolean): JoinMessage {
        return copy(seen = seen)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(rev)
        parcel.writeString(type)
        parcel.writeString(ownerId)
        // The participant writes itself inline with flags 0. createFromParcel reads it back
        // through ChatParticipant.CREATOR at the same spot, between ownerId and conversationId.
        participant.writeToParcel(parcel, 0)
        parcel.writeString(conversationId)
        parcel.writeSerializable(createdAt)
        // seen is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (seen) 1 else 0)
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<JoinMessage> {
            override fun createFromParcel(parcel: Parcel) = JoinMessage(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ChatParticipant.CREATOR.createFromParcel(parcel) as ChatParticipant,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date,
                    parcel.readInt() != 0,
                    parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<JoinMessage>(size)
        }
    }
}
