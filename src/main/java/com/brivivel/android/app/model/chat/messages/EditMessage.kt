/*
 * Represents a message whose content is an optional ConversationDescription, with type
 * "conversation-edit" and state "sent" by default and seen defaulting to true. Like the other
 * Message types, it supports a seen-state copy and Parcel round-tripping. writeToParcel and
 * Creator.createFromParcel walk the fields in one shared order, and a leading int flag tells
 * whether content follows.
 */
package com.brivivel.android.app.model.chat.messages

import android.os.Parcel
import android.os.Parcelable

import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.ConversationDescription

import java.util.Date

data class EditMessage(
        override val id: String,
        override val rev: String,
        override val type: String = "conversation-edit",
        override val ownerId: String,
        override val participant: ChatParticipant = ChatParticipant.Producer.stub(),
        override val conversationId: String,
        override val createdAt: Date,
        override val seen: Boolean = true,
        override val state: String = "sent",
        val content: ConversationDescription?
) : Message() {

    /**
     * copy returns a new instance with only seen replaced, so the receiver keeps its old value.
     */
    override fun withSeen(seen: Boolean): EditMessage {
        return copy(seen = seen)
    }

    class Creator : Parcelable.Creator<EditMessage> {
        /**
         * The order here must mirror writeToParcel, and participant is read inline through
         * ChatParticipant.CREATOR at its written position.
         */
        override fun createFromParcel(parcel: Parcel): EditMessage {
            return EditMessage(
                    id = parcel.readString()!!,
                    rev = parcel.readString()!!,
                    type = parcel.readString()!!,
                    ownerId = parcel.readString()!!,
                    participant = ChatParticipant.CREATOR.createFromParcel(parcel),
                    conversationId = parcel.readString()!!,
                    createdAt = parcel.readSerializable() as Date,
                    seen = parcel.readInt() != 0,
                    state = parcel.readString()!!,
                    content = if (parcel.readInt() != 0) ConversationDescription.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<EditMessage?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(rev)
        parcel.writeString(type)
        parcel.writeString(ownerId)
        participant.writeToParcel(parcel, 0)
        parcel.writeString(conversationId)
        parcel.writeSerializable(createdAt)
        // Booleans travel as ints, and the reader treats any non-zero value as true.
        parcel.writeInt(if (seen) 1 else 0)
        parcel.writeString(state)
        val localContent = content
        // A null content writes only the flag 0; the reader sees 0, yields null and consumes
        // nothing more. A present content writes 1 and then its own bytes.
        if (localContent != null) {
            parcel.writeInt(1)
            localContent.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditMessage> = EditMessage.Creator()
    }
}
