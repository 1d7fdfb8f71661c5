/*
 * Pairs a conversation type string with a ConversationParty and carries both across a Parcel,
 * writing type first and then delegating to ConversationParty; the Creator reads them back in that
 * same order.
 */
package com.brivivel.android.app.model.chat

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class ConversationConfig(
        val type: String,
        val participants: ConversationParty
):Parcelable{
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
                writeString(type)
                participants.writeToParcel(this, 0)
        }

        companion object {
                @JvmField final val CREATOR: Parcelable.Creator<ConversationConfig> = Creator()
        }

        class Creator: Parcelable.Creator<ConversationConfig> {
                override fun createFromParcel(source: Parcel): ConversationConfig = with(source){
                        // A null type in the parcel throws here because of !!.
                        val type = readString()!!
                        val participants = ConversationParty.CREATOR.createFromParcel(this)
                        ConversationConfig(type, participants)
                }

                override fun newArray(size: Int) = kotlin.arrayOfNulls<ConversationConfig>(size)
        }

}
