package com.brivivel.android.app.model.attendee

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Information about registration data retrieved
 */
@Parcelize
data class QRCodeTicketInfo(
        val attendeeName: String,
        val ticketId: String,
        val ticketName: String
) : Parcelable
