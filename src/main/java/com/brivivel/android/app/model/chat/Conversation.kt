/*
 * Models a chat conversation that Jackson builds from JSON and that moves between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order with matching calls, because a Parcel carries no field names. Nested description,
 * event, options and participants delegate to their own writeToParcel and CREATOR. Extension
 * properties turn the state, type and permission strings into boolean flags, and toConversation
 * widens a ConversationOutline into a full Conversation.
 */
package com.brivivel.android.app.model.chat

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.android.app.model.chat.messages.Message
import com.brivivel.android.app.utils.JsonUtils
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.util.Date
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Every field but id, rev and type has a default, so JSON or callers may omit it; state defaults
 * to "unknown", which makes isActive and isClosed false, and both dates default to the epoch.
 */
data class Conversation(
        val id: String,
        val rev: String,
        val type: String,
        @JsonProperty("content")
        val description: ConversationDescription = ConversationDescription(),
        val event: ConversationEvent = ConversationEvent(),
        val options: ConversationOptions = ConversationOptions(),
        val category: String? = null,
        val messages: List<Message> = emptyList(),
        val participants: List<ChatParticipant> = emptyList(),
        val participantsCount: Int = 0,
        val permissions: List<String> = emptyList(),
        val unread: Int = 0,
        val muted: Boolean = false,
        @JsonProperty("lastSeenMessageID")
        val lastSeenMessageId: String? = null,
        val state: String = "unknown",
        @JsonDeserialize(`as` = Date::class, using = JsonUtils.FullDateDeserializer::class)
        val createdAt: Date = Date(0),
        @JsonDeserialize(`as` = Date::class, using = JsonUtils.FullDateDeserializer::class)
        val updatedAt: Date = Date(0)
):Parcelable{
        override fun describeContents() = 0

        /**
         * Writes fields in the exact order createFromParcel reads them, so adding or moving a
         * field means changing both methods.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
                writeString(id)
                writeString(rev)
                writeString(type)
                description.writeToParcel(this, 0)
                event.writeToParcel(this, 0)
                options.writeToParcel(this, 0)
                writeString(category)

                // Lists are prefixed with their size so the reader knows how many entries follow;
                // writeParcelable also records each element's class so the reader can rebuild the
                // concrete Message type.
                writeInt(messages.size)
                messages.forEach {
                        writeParcelable(it, flags)
                }

                // Participants are written without a class name and read back through
                // ChatParticipant.CREATOR, so they come back as ChatParticipant instances.
                writeInt(participants.size)
                participants.forEach {
                        it.writeToParcel(this, 0)
                }
                writeInt(participantsCount)

                writeStringList(permissions)
                writeInt(unread)
                // The Boolean is stored as an int, 1 for true and 0 for false; the reader treats
                // any nonzero value as true.
                writeInt(if(muted) 1 else 0)
                writeString(lastSeenMessageId)
                writeString(state)
                writeSerializable(createdAt)
                writeSerializable(updatedAt)
        }

        companion object {
                @JvmField final val CREATOR:Parcelable.Creator<Conversation> = Creator()

                /**
                 * Builds a placeholder with type "direct", so isDirect is true, and leaves every
                 * other field at its default.
                 */
                @JvmStatic
                fun empty() = Conversation("", "", "direct")
        }

        class Creator: Parcelable.Creator<Conversation> {
                /**
                 * id, rev, type and state are read with !!, so a null in any of those slots throws
                 * NullPointerException instead of yielding a Conversation.
                 */
                override fun createFromParcel(source: Parcel) = with(source){
                        val id = readString()!!
                        val rev = readString()!!
                        val type = readString()!!
                        val description = ConversationDescription.CREATOR.createFromParcel(this)
                        val event = ConversationEvent.CREATOR.createFromParcel(this)
                        val options = ConversationOptions.CREATOR.createFromParcel(this)
                        val category = readString()

                        // For a count of 0 the range 0..-1 is empty and so is the list; for a
                        // count of 3 it reads entries 0, 1 and 2.
                        val messages = (0..readInt() - 1).map {
                                // The class loader lets readParcelable load the concrete Message
                                // class named in the parcel.
                                readParcelable<Message>(Conversation::class.java.classLoader)!!
                        }

                        val participants = (0..readInt() - 1).map {
                                ChatParticipant.CREATOR.createFromParcel(this)
                        }

                        val participantsCount = readInt()
                        val permissions = createStringArrayList()!!
                        val unread = readInt()
                        val muted = readInt() != 0
                        val lastSeenMessageId = readString()
                        val state = readString()!!

                        // The dates were stored with writeSerializable, so they come back through
                        // Java serialization and are cast to Date.
                        val createdAt = readSerializable() as Date
                        val updatedAt = readSerializable() as Date

                        Conversation(id, rev, type, description, event, options, category, messages, participants,
                                participantsCount, permissions, unread, muted, lastSeenMessageId, state, createdAt, updatedAt)
                }

                override fun newArray(size: Int) = kotlin.arrayOfNulls<Conversation>(size)
        }
}

val Conversation.isActive: Boolean
    get() = state == "active"

val Conversation.isClosed: Boolean
    get() = state == "closed"

val Conversation.isPublic: Boolean
    get() = type == "public"

val Conversation.isDirect: Boolean
    get() = type == "direct"

val Conversation.isConversationEditingAllowed: Boolean
    get() = "editConversation" in permissions

val Conversation.isParticipantsBlockingAllowed: Boolean
    get() = "blockParticipants" in permissions

val Conversation.isMessagesRemovingAllowed: Boolean
    get() = "removeMessage" in permissions

val Conversation.isParticipantsAddingAllowed: Boolean
    get() = "addToConversation" in permissions

val Conversation.isJoined: Boolean
    get() = "sendMessage" in permissions

val Conversation.isJoinRequired: Boolean
    get() = "joinConversation" in permissions

/**
 * True only when the user can send messages, the state is "active" and the options enable
 * invitations; a joined user in a "closed" conversation gets false.
 */
val Conversation.isPeopleInvitationAllowed: Boolean
    get() = isJoined && isActive && options.conversationInvitation

/**
 * Fields the outline does not supply take defaults: messages and permissions are empty, so every
 * permission-based flag is false, and participantsCount stays 0 even though one stub participant
 * is made for each id in participantIds.
 */
fun ConversationOutline.toConversation(): Conversation =
    Conversation(
        id,
        rev,
        type,
        description,
        ConversationEvent(event),
        participants = participantIds.map { ChatParticipant.Producer.stub(it) },
        state = state,
        createdAt = createdAt,
        updatedAt = updatedAt
    )
