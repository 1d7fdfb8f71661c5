/*
 * Carries a QR code's payload and URL, plus optional ticket details that default to null, as a
 * Parcelable value.
 */
package com.brivivel.android.app.model.attendee

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AttendeeQRCode (
        val payload: String,
        val url: String,
        val registration: QRCodeTicketInfo? = null
) : Parcelable
