/*
 * Holds a conversation's title, picture and purpose text, all optional, with purpose read from the
 * JSON key "description"; it is parcelled as three strings in a fixed order.
 */
package com.brivivel.android.app.model.chat

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmField

data class ConversationDescription (
        val title: String? = null,
        val picture: String? = null,
        @JsonProperty("description")
        val purpose: String? = null
): Parcelable{
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
                writeString(title)
                writeString(picture)
                writeString(purpose)
        }

        companion object {
                @JvmField final val CREATOR: Parcelable.Creator<ConversationDescription> = Creator()
        }

        class Creator: Parcelable.Creator<ConversationDescription> {
                override fun createFromParcel(source: Parcel): ConversationDescription = with(source){
                        // Kotlin evaluates arguments left to right, so the three reads fill title,
                        // picture and purpose in the order writeToParcel wrote them; nulls
                        // round-trip because writeString and readString both allow them.
                        ConversationDescription(readString(), readString(), readString())
                }

                override fun newArray(size: Int) = kotlin.arrayOfNulls<ConversationDescription>(size)
        }
}
