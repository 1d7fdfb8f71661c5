/*
 * Parcelable that carries a session, the session it overlaps and a count of overlapped sessions.
 * writeToParcel and Creator must keep the same order: session, overlappedSession, count.
 */
package com.brivivel.android.app.fragments.schedule

import android.os.Parcel
import android.os.Parcelable

import com.brivivel.android.app.model.features.items.Session

data class FirstOverlappingSessionData(
        val session: Session,
        val overlappedSession: Session,
        val overlappedSessionsCount: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(session, flags)
        parcel.writeParcelable(overlappedSession, flags)
        parcel.writeInt(overlappedSessionsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<FirstOverlappingSessionData> {
        override fun createFromParcel(source: Parcel): FirstOverlappingSessionData? {
            // Both sessions are read with this class's class loader and forced non-null, so a
            // parcel holding a null session throws here.
            return FirstOverlappingSessionData(
                    source.readParcelable<Session>(FirstOverlappingSessionData::class.java.classLoader)!!,
                    source.readParcelable<Session>(FirstOverlappingSessionData::class.java.classLoader)!!,
                    source.readInt())
        }

        override fun newArray(size: Int): Array<FirstOverlappingSessionData?> {
            return arrayOfNulls(size)
        }
    }
}
