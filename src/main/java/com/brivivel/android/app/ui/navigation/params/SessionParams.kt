/*
 * Identifies a session to open, carrying its id and optionally the loaded Session, a registering
 * ticket id and a time zone. The two create factories build it either from a full Session, taking
 * the id from it, or from an id alone, leaving the other fields null.
 */
package com.brivivel.android.app.ui.navigation.params

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.ui.navigation.ContentParams
import org.threeten.bp.ZoneId

data class SessionParams(@JvmField val session: Session? = null,
                         @JvmField val sessionId: String,
                         @JvmField val registeringTicketID: String? = null,
                         @JvmField val timezone: ZoneId? = null
) : ContentParams {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable and writeString accept null, so the optional fields need no presence
        // flags; the creator reads the same four values in this order.
        parcel.writeParcelable(session, flags)
        parcel.writeString(sessionId)
        parcel.writeString(registeringTicketID)
        parcel.writeSerializable(timezone)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionParams> = object : Parcelable.Creator<SessionParams> {
            override fun createFromParcel(parcel: Parcel) =
                    SessionParams(
                            parcel.readParcelable<Session>(SessionParams::class.java.classLoader),
                            parcel.readString()!!,
                            parcel.readString(),
                            parcel.readSerializable() as ZoneId?
                    )

            override fun newArray(size: Int) = arrayOfNulls<SessionParams>(size)
        }

        @JvmStatic
        fun create(session: Session) = SessionParams(session, session.id())

        @JvmStatic
        fun create(sessionId: String) = SessionParams(sessionId = sessionId)
    }
}
