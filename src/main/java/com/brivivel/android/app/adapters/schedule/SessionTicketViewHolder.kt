/*
 * Binds one session ticket row: the attendee name, a description line, and a registration status
 * icon with an overlap mark. onBindData fills the two text views and then passes the session's
 * status to bindModificationStatus, which sets both image views.
 */
package com.brivivel.android.app.adapters.schedule

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.delegates.getIconRes
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder
import com.brivivel.android.app.mvp.schedule.RegistrationStatus
import com.brivivel.android.app.mvp.schedule.SessionTicket
import com.brivivel.android.app.utils.binding.bindView

class SessionTicketViewHolder(itemView: View) : AbstractItemViewHolder<SessionTicket>(itemView) {

    private val attendeeNameView: TextView by bindView(R.id.attendee_name)
    private val ticketDescriptionView: TextView by bindView(R.id.ticket_description)
    private val overlapMark: ImageView by bindView(R.id.session_overlap_mark)
    val sessionRegistrationStatusView: ImageView by bindView(R.id.session_registration_status_view)

    private fun bindModificationStatus(status: RegistrationStatus) {
        // Every status other than AVAILABLE_OVERLAPPED sets GONE, so a recycled row never keeps a
        // mark left over from an earlier ticket.
        overlapMark.visibility = if (status == RegistrationStatus.AVAILABLE_OVERLAPPED)
            View.VISIBLE else View.GONE
        sessionRegistrationStatusView.setImageResource(status.getIconRes())
    }

    /**
     * The description joins the formatted ticket_id string, a comma and the ticket name by
     * concatenation, which is why this lint check is suppressed; for a ticket named VIP, the text
     * is the formatted id followed by ", VIP".
     */
    @SuppressLint("SetTextI18n")
    override fun onBindData(sessionTicket: SessionTicket) {

        val current = sessionTicket.ticket
        attendeeNameView.text = current.attendeeName
        ticketDescriptionView.text = itemView.context
                .getString(R.string.ticket_id, current.id) + ", " + current.ticketName

        bindModificationStatus(sessionTicket.session.status)
    }

}
