/*
 * Describes a participant-picker request: a title, how many participants may be chosen, and
 * optionally the conversation being edited with its public flag. Companion factories cover the
 * common cases, and the parcel holds the four fields in declaration order. The isSingleChoice
 * extension derives single-selection mode from the limit.
 */
package com.brivivel.android.app.ui.navigation.params

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.model.chat.isPublic
import com.brivivel.android.app.ui.navigation.ContentParams

data class SelectParticipantsParams(val title: String,
                                    val participantLimit: Int = 1,
                                    val conversationId: String? = null,
                                    val isPublic: Boolean = false) : ContentParams {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(participantLimit)
        parcel.writeString(conversationId)
        // The flag travels as an int, 1 for true and 0 for false, and the creator treats any
        // non-zero value as true.
        parcel.writeInt(if (isPublic) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {

        /**
         * Sentinel limit meaning no upper bound; isSingleChoice is false for it because only a
         * limit of exactly 1 counts as single choice.
         */
        const val UNLIMITED = -1

        @JvmStatic
        fun single(title: String) = SelectParticipantsParams(title)

        /**
         * Uses a fixed cap of 100, unlike conversationGroup, which uses UNLIMITED.
         */
        @JvmStatic
        fun group(title: String) = SelectParticipantsParams(title, 100)

        fun conversationSingle(title: String, conversation: Conversation) =
                SelectParticipantsParams(title, 1, conversation.id, conversation.isPublic)

        fun conversationGroup(title: String, conversation: Conversation) =
                SelectParticipantsParams(title, UNLIMITED, conversation.id, conversation.isPublic)

        @JvmField
        val CREATOR: Parcelable.Creator<SelectParticipantsParams> = object : Parcelable.Creator<SelectParticipantsParams> {
            override fun createFromParcel(parcel: Parcel) =
                    SelectParticipantsParams(parcel.readString()!!, parcel.readInt(), parcel.readString(), parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<SelectParticipantsParams>(size)
        }
    }
}

val SelectParticipantsParams.isSingleChoice get() = participantLimit == 1
