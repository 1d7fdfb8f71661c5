/*
 * Binds one session row. The public bindData decides which text view carries the status label and
 * whether the row acts as a ticket picker. The private bindData then writes the overlap mark, the
 * status icon and the status text into that label. statusLabelView is lateinit, so the private
 * method must run only after the public one has assigned it.
 */
package com.brivivel.android.app.fragments.schedule

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.delegates.getIconRes
import com.brivivel.android.app.adapters.delegates.getLabel
import com.brivivel.android.app.adapters.delegates.getRemainingSitsLabelColor
import com.brivivel.android.app.model.registration.RegistrationTicket
import com.brivivel.android.app.mvp.schedule.RegistrationSession
import com.brivivel.android.app.mvp.schedule.RegistrationStatus

import rx.functions.Action1

class SessionStatusViewHolder(
        val view: View,
        private val clickAction: Action1<View>
) {
    /**
     * The !! makes construction fail at once if the inflated row lacks any of these views.
     */
    private val titleView: TextView = view.findViewById<TextView>(R.id.attendee_name)!!
    private val subtitleView: TextView = view.findViewById<TextView>(R.id.ticket_description)!!
    // Either the title or the subtitle, depending on whether a ticket selector is shown
    private lateinit var statusLabelView: TextView
    private val overlapMark: ImageView = view.findViewById<ImageView>(R.id.session_overlap_mark)!!
    val sessionRegistrationStatusView: ImageView = view.findViewById<ImageView>(R.id.session_registration_status_view)!!

    fun bindData(
            session: RegistrationSession,
            multipleTickets: Boolean,
            ticket: RegistrationTicket?,
            isTicketRegistrationMode: Boolean
    ) {
        // Colours are reset on every bind because a previous bind may have tinted the label with
        // the remaining-seats colour.
        titleView.setTextColor(ContextCompat.getColor(titleView.context, R.color.darth_vader))
        subtitleView.setTextColor(ContextCompat.getColor(subtitleView.context, R.color.steel))

        // The picker form needs all three conditions; for example, multipleTickets true with a
        // null ticket falls to the plain branch.
        if (multipleTickets && !isTicketRegistrationMode && ticket != null) {
            subtitleView.visibility = View.VISIBLE
            statusLabelView = subtitleView
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_chevron_down,
                    0
            )
            titleView.text = ticket.attendeeName
            // Taps are forwarded to clickAction with the tapped view.
            view.setOnClickListener { v -> clickAction.call(v) }
        } else {
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            statusLabelView = titleView
            subtitleView.visibility = View.GONE
            // The listener is cleared because an earlier picker bind on the same view may have set
            // one.
            view.setOnClickListener(null)
        }

        bindData(session)
    }

    private fun bindData(session: RegistrationSession) {
        val registrationStatus = session.status
        // The overlap mark is shown only for AVAILABLE_OVERLAPPED and hidden for every other
        // status.
        overlapMark.visibility = when (registrationStatus) {
            RegistrationStatus.AVAILABLE_OVERLAPPED -> View.VISIBLE
            else -> View.GONE
        }
        sessionRegistrationStatusView.setImageResource(registrationStatus.getIconRes())
        val sitsInfo = session.sitsInfo
        // The seat count shows only when the status is available and seat info exists. For
        // example, 5 remaining formats d_remaining with 5 and applies the colour from
        // getRemainingSitsLabelColor.
        if (registrationStatus.isAvailable && sitsInfo != null) {
            statusLabelView.text = statusLabelView.context
                    .getString(R.string.d_remaining, sitsInfo.remaining)
            val color = sitsInfo.getRemainingSitsLabelColor()
            statusLabelView.setTextColor(ContextCompat.getColor(statusLabelView.context, color))
        } else {
            // Otherwise the status label text comes from getLabel and keeps the default colour set
            // at the start of the public bindData.
            statusLabelView.setText(registrationStatus.getLabel())
        }
    }
}
