/*
 * Holds one chat text message and makes it Parcelable. writeToParcel writes the fields in a fixed
 * order, and CREATOR reads them back in that same order. The participant and content objects write
 * and read their own data in the middle of that stream. withSeen and equalsByTag work on messages
 * that have already been built, without changing them.
 */
package com.brivivel.android.app.model.chat.messages

import android.os.Parcel
import android.os.Parcelable

import com.brivivel.android.app.model.chat.ChatParticipant

import java.util.Date

data class TextMessage(override val id : String,
                       override val rev : String ,
                       override val type : String = "text-message",
                       override val ownerId : String,
                       override val participant : ChatParticipant = ChatParticipant.Producer.stub(),
                       override val conversationId : String = "",
                       override val createdAt : Date,
                       override val seen : Boolean = true,
                       override val state : String = "sent",
                       val content : MessageContent,
                       val updatedAt : Date? = null,
                       val tag: String? = null) : Message(), Attachment {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TextMessage> = object : Parcelable.Creator<TextMessage> {
            override fun createFromParcel(source: Parcel): TextMessage {
                // Each read must match the write order in writeToParcel exactly. The !! calls
                // throw if a required string comes back null, but tag is read without !! so it may
                // stay null.
                return TextMessage(source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        ChatParticipant.CREATOR.createFromParcel(source) as ChatParticipant,
                        source.readString()!!,
                        source.readSerializable() as Date,
                        source.readInt() != 0,
                        source.readString()!!,
                        MessageContent.CREATOR.createFromParcel(source) as MessageContent,
                        source.readSerializable() as Date?,
                        source.readString())
            }

            override fun newArray(size: Int): Array<TextMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Matches only another TextMessage that has the same tag. Two messages whose tags are both
     * null never match.
     */
    fun equalsByTag(message: Message): Boolean =
            message is TextMessage && tag != null && tag == message.tag

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(rev)
        dest.writeString(type)
        dest.writeString(ownerId)
        // Passing 0 for the flags lets the participant write its own fields inline, so
        // ChatParticipant.CREATOR can read them from the same position.
        participant.writeToParcel(dest, 0)
        dest.writeString(conversationId)
        dest.writeSerializable(createdAt)
        dest.writeInt(if (seen) 1 else 0)
        dest.writeString(state)
        content.writeToParcel(dest, 0)
        dest.writeSerializable(updatedAt)
        dest.writeString(tag)
    }

    /**
     * copy keeps every other field as it is, including id, rev and tag.
     */
    override fun withSeen(seen: Boolean): TextMessage = copy(seen = seen)
}
