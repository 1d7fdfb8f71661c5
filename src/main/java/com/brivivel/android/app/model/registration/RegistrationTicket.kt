package com.brivivel.android.app.model.registration

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A ticket of a schedule's registration: who holds it (attendeeName), the token that lets the app
 * change its sessions (accessToken), and its sessions: the ones it includes, the optional ones
 * chosen on it and the ones it may choose from (allowed). sessionRegistrationLaunched and
 * isRegisteredForSessions are null when the server does not tell. Every field has a default, so
 * Jackson can build it without the Kotlin module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RegistrationTicket(
        val id: String = "",
        val ticketName: String? = null,
        val attendeeName: String? = null,
        val accessToken: String? = null,
        @field:JsonProperty("isRegisteredForSessions")
        @get:JsonProperty("isRegisteredForSessions")
        val isRegisteredForSessions: Boolean? = null,
        val sessionRegistrationLaunched: Boolean? = null,
        val optionalSessions: List<String> = emptyList(),
        val includedSessions: List<String> = emptyList(),
        val allowedSessions: List<String> = emptyList()
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match CREATOR.createFromParcel. The nullable flags go with writeValue,
     * which keeps null apart from false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(ticketName)
        writeString(attendeeName)
        writeString(accessToken)
        writeValue(isRegisteredForSessions)
        writeValue(sessionRegistrationLaunched)
        writeStringList(optionalSessions)
        writeStringList(includedSessions)
        writeStringList(allowedSessions)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationTicket> = object : Parcelable.Creator<RegistrationTicket> {
            override fun createFromParcel(source: Parcel): RegistrationTicket = with(source) {
                RegistrationTicket(
                        readString()!!,
                        readString(),
                        readString(),
                        readString(),
                        readValue(RegistrationTicket::class.java.classLoader) as Boolean?,
                        readValue(RegistrationTicket::class.java.classLoader) as Boolean?,
                        createStringArrayList() ?: emptyList<String>(),
                        createStringArrayList() ?: emptyList<String>(),
                        createStringArrayList() ?: emptyList<String>())
            }

            override fun newArray(size: Int) = arrayOfNulls<RegistrationTicket>(size)
        }
    }
}
