/*
 * Tracks tickets being registered, keyed by string, together with a status, and flattens both into
 * a Parcel. It uses a count-then-pairs layout for the tickets, followed by the status through
 * writeParcelable. CREATOR reads that sequence back in the same order.
 */
package com.brivivel.android.app.data.reductor

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.android.app.model.registration.RegistrationTicket

data class TicketRegistration(
    val registeringTickets: Map<String, RegistrationTicket> = mutableMapOf(),
    val status: Status = Status.Idle
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TicketRegistration> {
        /**
         * Arguments are read left to right, matching writeToParcel. RegistrationTicket values were
         * written without a class header, so its CREATOR is called directly.
         */
        override fun createFromParcel(parcel: Parcel): TicketRegistration =
            TicketRegistration(
                mutableMapOf<String, RegistrationTicket>().apply {
                    repeat(parcel.readInt()) {
                        put(parcel.readString()!!, RegistrationTicket.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readParcelable<Status>(TicketRegistration::class.java.classLoader) ?: Status.Idle
            )

        override fun newArray(size: Int): Array<TicketRegistration?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(registeringTickets.size)
            registeringTickets.forEach {
                writeString(it.key)
                it.value.writeToParcel(this, 0)
            }
            writeParcelable(status, flags)
        }
    }

    sealed class Status : Parcelable {
        object Idle : Status() {
            /**
             * This is the static CREATOR field that Parcel's reflection looks up for the Idle
             * object.
             */
            @JvmField
                @Suppress("UNUSED")
            val CREATOR = object : Parcelable.Creator<Idle?> {
                override fun createFromParcel(parcel: Parcel): Idle? = if (parcel.readInt().toBoolean()) Idle else null

                override fun newArray(size: Int): Array<Idle?> =
                    arrayOfNulls(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // presence marker, read back by CREATOR
                parcel.writeInt(1)
            }
        }

        /**
         * Only the failed action id is kept, so writeToParcel and CREATOR each handle that one
         * string, and !! throws if it was written as null.
         */
        data class Error(val failedActionId: String) : Status() {
            companion object CREATOR : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error = Error(parcel.readString()!!)

                override fun newArray(size: Int): Array<Error?> =
                    arrayOfNulls(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(failedActionId)
            }
        }
    }
}
