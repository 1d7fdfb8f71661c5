package com.brivivel.android.app.model.registration

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDateTime

/**
 * The session registration of a schedule (the schedule feature's "registration"): the event the
 * registration runs in (registrationEventId; a registration without one is ignored), the user's
 * tickets, the schedule's sessions as the registration sees them (included in every ticket, or
 * optional with a check-in capacity), whether the schedule is shown to everyone alike
 * (isNotPersonalized), whether a ticket may hold overlapping sessions, whether the remaining seats
 * are shown, and whether (and until when, in the schedule's time zone) tickets may change their
 * sessions. Every field has a default, so Jackson can build it without the Kotlin module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Registration(
        val id: String = "",
        val registrationEventId: String? = null,
        val tickets: List<RegistrationTicket> = emptyList(),
        val sessions: List<SessionRegistrationInfo> = emptyList(),
        @field:JsonProperty("isNotPersonalized")
        @get:JsonProperty("isNotPersonalized")
        val isNotPersonalized: Boolean = false,
        val overlapEnabled: Boolean = false,
        val showRemainingSessions: Boolean = false,
        val modificationEnabled: Boolean = false,
        val modificationEndDatetime: LocalDateTime? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match CREATOR.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(registrationEventId)
        writeTypedList(tickets)
        writeInt(sessions.size)
        sessions.forEach { writeParcelable(it, flags) }
        writeInt(if (isNotPersonalized) 1 else 0)
        writeInt(if (overlapEnabled) 1 else 0)
        writeInt(if (showRemainingSessions) 1 else 0)
        writeInt(if (modificationEnabled) 1 else 0)
        writeSerializable(modificationEndDatetime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Registration> = object : Parcelable.Creator<Registration> {
            override fun createFromParcel(source: Parcel): Registration = with(source) {
                val id = readString()!!
                val registrationEventId = readString()
                val tickets = createTypedArrayList(RegistrationTicket.CREATOR) ?: emptyList<RegistrationTicket>()
                val sessions = (0 until readInt()).map {
                    readParcelable<SessionRegistrationInfo>(Registration::class.java.classLoader)!!
                }
                Registration(
                        id,
                        registrationEventId,
                        tickets,
                        sessions,
                        readInt() != 0,
                        readInt() != 0,
                        readInt() != 0,
                        readInt() != 0,
                        readSerializable() as LocalDateTime?)
            }

            override fun newArray(size: Int) = arrayOfNulls<Registration>(size)
        }
    }
}
