/*
 * Holds a message's text and an optional attachment list. It writes them to a Parcel so that a
 * null list and an empty list stay distinct after unparcelling.
 */
package com.brivivel.android.app.model.chat.messages

import android.os.Parcel
import android.os.Parcelable

data class MessageContent(
        val text: String = "",
        val attachments: List<Attachment>? = emptyList()) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // A leading flag records whether the list exists. For example, two attachments write 1, 2
        // and then each attachment, while null writes only 0.
        if (attachments != null) {
            parcel.writeInt(1)
            parcel.writeInt(attachments.size)
            attachments.forEach {
                parcel.writeParcelable(it, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MessageContent> {
        override fun createFromParcel(parcel: Parcel): MessageContent {
            return MessageContent(
                    parcel.readString()!!,
                    (if (parcel.readInt() != 0) {
                        // The count is read only after a nonzero flag, matching the write side.
                        // Each attachment is loaded with this class's class loader and is asserted
                        // non-null.
                        val count = parcel.readInt()
                        mutableListOf<Attachment>().apply {
                            (0 until count).forEach {
                                add(parcel.readParcelable<Attachment>(MessageContent::class.java.classLoader)!!)
                            }
                        }
                    } else null))
        }

        override fun newArray(size: Int): Array<MessageContent?> {
            return arrayOfNulls(size)
        }
    }
}
