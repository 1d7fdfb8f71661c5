/*
 * Summarises one conversation: its id, revision, type, description, event, participants, state and
 * timestamps. Jackson can fill it from JSON, where the key "content" becomes description and both
 * dates go through a custom deserializer. It can also be passed between Android components as a
 * Parcel. A Parcel holds no field names, so CREATOR must read every field in the same order that
 * writeToParcel writes it.
 */
package com.brivivel.android.app.model.chat

import android.os.Parcel
import android.os.Parcelable

import com.brivivel.android.app.utils.JsonUtils
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import java.util.Date

data class ConversationOutline(
    val id: String,
    val rev: String,
    val type: String,
    @JsonProperty("content") val description: ConversationDescription = ConversationDescription(),
    val event: String = "",
    val participantIds: List<String> = emptyList(),
    val state: String = "unknown",
    @JsonDeserialize(`as` = Date::class, using = JsonUtils.FullDateDeserializer::class)
    val createdAt: Date = Date(0),
    @JsonDeserialize(`as` = Date::class, using = JsonUtils.FullDateDeserializer::class)
    val updatedAt: Date = Date(0)
) : Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ConversationOutline> {
            // The nested description is read in place, so its fields sit next in the Parcel
            // exactly as its own writeToParcel put them.
            override fun createFromParcel(source: Parcel) = ConversationOutline(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    ConversationDescription.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.createStringArrayList()!!,
                    source.readString()!!,
                    source.readSerializable() as Date,
                    source.readSerializable() as Date)

            override fun newArray(size: Int): Array<out ConversationOutline?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(rev)
        writeString(type)
        description.writeToParcel(dest, 0)
        writeString(event)
        writeStringList(participantIds)
        writeString(state)
        // Dates are written as Serializable objects and cast back to Date on read, so each one
        // must be written non-null, which the non-null fields ensure.
        writeSerializable(createdAt)
        writeSerializable(updatedAt)
    }
}
