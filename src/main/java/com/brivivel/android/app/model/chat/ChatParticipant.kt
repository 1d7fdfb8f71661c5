package com.brivivel.android.app.model.chat

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.android.app.model.attendee.Attendee
import com.brivivel.android.app.model.profile.Profile
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * A member of a conversation as the chat calls return it: the profile id, the names and picture
 * to show, and the participant's role and membership. status is the membership the participant lists
 * filter by ("joined", "blocked", ...); state is "left" once the participant has left the
 * conversation. Every field has a default, so Jackson can build it without the Kotlin module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatParticipant(
        val id: String = "",
        val name: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val icon: String? = null,
        val company: String? = null,
        val position: String? = null,
        val role: String = "member",
        val status: String = "joined",
        val state: String = "active"
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match Creator.createFromParcel field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(firstName)
        writeString(lastName)
        writeString(icon)
        writeString(company)
        writeString(position)
        writeString(role)
        writeString(status)
        writeString(state)
    }

    /**
     * Builds participants for the local user and for attendees picked in the app, before the
     * server has returned them.
     */
    object Producer {

        /**
         * A participant known by nothing but its id.
         */
        @JvmStatic
        fun stub(id: String = ""): ChatParticipant = ChatParticipant(id = id)

        @JvmStatic
        fun from(profile: Profile): ChatParticipant {
            val attrs = profile.badge()?.attrs()
            return ChatParticipant(
                    id = profile.id(),
                    name = attrs?.name(),
                    firstName = attrs?.firstName(),
                    lastName = attrs?.lastName(),
                    icon = attrs?.icon(),
                    company = attrs?.company(),
                    position = attrs?.position())
        }

        /**
         * The participant is the attendee's profile; an attendee without a profile gives a stub
         * with the attendee's id.
         */
        @JvmStatic
        fun from(attendee: Attendee): ChatParticipant {
            val attrs = attendee.badge()?.attrs()
            return ChatParticipant(
                    id = attendee.profile()?.id() ?: attendee.id(),
                    name = attrs?.name(),
                    firstName = attrs?.firstName(),
                    lastName = attrs?.lastName(),
                    icon = attrs?.icon(),
                    company = attrs?.company(),
                    position = attrs?.position())
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatParticipant> = Creator()
    }

    class Creator : Parcelable.Creator<ChatParticipant> {
        override fun createFromParcel(source: Parcel): ChatParticipant = with(source) {
            ChatParticipant(
                    readString()!!,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()!!,
                    readString()!!,
                    readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<ChatParticipant>(size)
    }
}

val ChatParticipant.isAdmin: Boolean
    get() = role == "admin"

val ChatParticipant.isBlocked: Boolean
    get() = status == "blocked"
