/*
 * Mirrors JoinMessage for a participant leaving a conversation, with the same nine fields and the
 * same parcel order. Only the default type differs: "conversation-leave", which Message's Jackson
 * subtype table maps to this class.
 */
package com.brivivel.android.app.model.chat.messages

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.android.app.model.chat.ChatParticipant
import java.util.Date

data class LeaveMessage(
        override val id: String,
        override val rev: String,
        override val type: String = "conversation-leave",
        override val ownerId: String,
        override val participant: ChatParticipant = ChatParticipant.Producer.stub(),
        override val conversationId: String,
        override val createdAt: Date,
        override val seen: Boolean = true,
        override val state: String = "sent"
) : Message() {

    /**
     * Returns a copy, so the original instance stays unchanged for anyone still holding it.
     */
    override fun withSeen(seen: Boolean): LeaveMessage {
        return copy(seen = seen)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(rev)
        parcel.writeString(type)
        parcel.writeString(ownerId)
        participant.writeToParcel(parcel, 0)
        parcel.writeString(conversationId)
        // createdAt travels as a Serializable, and createFromParcel casts it back to Date. That
        // cast depends on this write sitting exactly between conversationId and seen.
        parcel.writeSerializable(createdAt)
        parcel.writeInt(if (seen) 1 else 0)
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<LeaveMessage> {
            // Arguments are positional and follow the write order in writeToParcel. Reading one
            // field out of place would shift every later read.
            override fun createFromParcel(parcel: Parcel) = LeaveMessage(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ChatParticipant.CREATOR.createFromParcel(parcel) as ChatParticipant,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date,
                    parcel.readInt() != 0,
                    parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<LeaveMessage>(size)
        }
    }
}
