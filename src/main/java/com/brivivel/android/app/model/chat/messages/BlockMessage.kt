/*
 * Holds a conversation-block notice as a Message and carries it between Android components as a
 * Parcel. writeToParcel writes ten values in a fixed order, two of them whole participants.
 * Creator.createFromParcel reads them back in that same order to rebuild the message. CREATOR
 * exposes that Creator under the static field name Parcelable unmarshalling looks up. withSeen
 * returns a copy with seen changed instead of mutating this instance.
 */
package com.brivivel.android.app.model.chat.messages

import android.os.Parcel
import android.os.Parcelable

import com.brivivel.android.app.model.chat.ChatParticipant

import java.util.Date

/**
 * A system message telling that an admin (content.blocker) blocked a participant of the
 * conversation; participant is the blocked one.
 */
data class BlockMessage(
        override val id: String,
        override val rev: String,
        override val type: String = "conversation-block",
        override val ownerId: String,
        override val participant: ChatParticipant = ChatParticipant.Producer.stub(),
        override val conversationId: String,
        override val createdAt: Date,
        override val seen: Boolean = true,
        override val state: String = "sent",
        val content: BlockContent = BlockContent()
) : Message() {

    /**
     * Who blocked the participant.
     */
    data class BlockContent(
            val blocker: ChatParticipant = ChatParticipant.Producer.stub()
    )

    /**
     * Returns a changed copy, so this instance keeps its own seen value.
     */
    override fun withSeen(seen: Boolean): BlockMessage = copy(seen = seen)

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order must match Creator.createFromParcel field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(rev)
        parcel.writeString(type)
        parcel.writeString(ownerId)
        // The participant writes itself inline with flags 0; createFromParcel reads it back at
        // this same position through ChatParticipant.CREATOR.
        participant.writeToParcel(parcel, 0)
        parcel.writeString(conversationId)
        // createdAt is written as a Serializable, which is why the reader has to cast
        // readSerializable back to Date.
        parcel.writeSerializable(createdAt)
        // seen is stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (seen) 1 else 0)
        parcel.writeString(state)
        // Only the blocker of content is written, and it comes last, so content is rebuilt as a
        // BlockContent around that one participant.
        content.blocker.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<BlockMessage> {
        /**
         * Each readString()!! throws if its slot held null. The values written above are non-null,
         * so this only fails if the read order drifts from the write order, which would also
         * misassign fields.
         */
        override fun createFromParcel(parcel: Parcel): BlockMessage = BlockMessage(
                id = parcel.readString()!!,
                rev = parcel.readString()!!,
                type = parcel.readString()!!,
                ownerId = parcel.readString()!!,
                participant = ChatParticipant.CREATOR.createFromParcel(parcel),
                conversationId = parcel.readString()!!,
                createdAt = parcel.readSerializable() as Date,
                seen = parcel.readInt() != 0,
                state = parcel.readString()!!,
                content = BlockContent(ChatParticipant.CREATOR.createFromParcel(parcel))
        )

        override fun newArray(size: Int): Array<BlockMessage?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockMessage> = BlockMessage.Creator()
    }
}
