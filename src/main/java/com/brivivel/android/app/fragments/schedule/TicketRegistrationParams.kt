/*
 * Wraps a RegistrationTicket so it can travel as ContentParams through a Parcel. Writing hands the
 * work to the ticket's own writeToParcel, and reading rebuilds the ticket through
 * RegistrationTicket.CREATOR, so the parcel holds only the ticket's data.
 */
package com.brivivel.android.app.fragments.schedule

import android.os.Parcel
import android.os.Parcelable

import com.brivivel.android.app.model.registration.RegistrationTicket
import com.brivivel.android.app.ui.navigation.ContentParams

data class TicketRegistrationParams(val ticket: RegistrationTicket): ContentParams {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The ticket's fields are the whole payload, so createFromParcel must read them straight from
    // the start of the same parcel.
    ticket.writeToParcel(parcel, 0)
  }

  override fun describeContents() = 0

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<TicketRegistrationParams> =
      object : Parcelable.Creator<TicketRegistrationParams> {
        override fun createFromParcel(source: Parcel): TicketRegistrationParams {
          return TicketRegistrationParams(RegistrationTicket.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<TicketRegistrationParams?> {
          return arrayOfNulls(size)
        }
      }

  }
}
