/*
 * Set of participant statuses used as a list filter, parcelled as a string list. joined() and
 * blocked() give one-status filters for the "joined" and "blocked" values that ChatParticipant
 * uses.
 */
package com.brivivel.android.app.model.chat

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The participant statuses a participant list is filtered by, sent to chat.fetchParticipantsInitial
 * as {"statuses": [...]}. Equal sets make equal filters.
 */
@JsonIgnoreProperties(value = ["stability"], ignoreUnknown = true)
data class ChatParticipantStatuses(
        val statuses: Set<String> = emptySet()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(statuses.toList())
    }

    companion object {
        @JvmStatic
        fun joined() = ChatParticipantStatuses(setOf("joined"))

        @JvmStatic
        fun blocked() = ChatParticipantStatuses(setOf("blocked"))

        @JvmField
        val CREATOR: Parcelable.Creator<ChatParticipantStatuses> = object : Parcelable.Creator<ChatParticipantStatuses> {
            // A null list read back becomes an empty set, and repeated strings collapse into one,
            // so the round trip gives back the same set.
            override fun createFromParcel(source: Parcel) =
                    ChatParticipantStatuses(source.createStringArrayList()?.toSet() ?: emptySet())

            override fun newArray(size: Int) = arrayOfNulls<ChatParticipantStatuses>(size)
        }
    }
}
