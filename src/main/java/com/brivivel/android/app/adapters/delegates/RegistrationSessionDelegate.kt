/*
 * Shows schedule sessions together with their registration state. bindItem runs the parent
 * binding, then the status-driven binding, then wires a tap on the status icon to
 * onModifyRegistrationAction. The status decides whether the overlap mark and status icon appear
 * and what the label chip shows. Available sessions with seat info get a colored remaining-seats
 * chip, FULL and UNAVAILABLE get a grey label, and every other status hides the chip.
 */
package com.brivivel.android.app.adapters.delegates

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.android.app.R
import com.brivivel.android.app.mvp.schedule.RegistrationSession
import com.brivivel.android.app.mvp.schedule.RegistrationStatus
import com.brivivel.android.app.utils.ColorUtils
import org.threeten.bp.ZoneId
import rx.functions.Action1

class RegistrationSessionDelegate(context: Context, override val timezone: ZoneId? = null, override val hideLocation: Boolean = false)
    : AbstractSessionDelegate<RegistrationSession, RegistrationSessionViewHolder>(RegistrationSession::class.java, context) {

    /**
     * Read when the icon is tapped; while it is null, taps on the status icon do nothing.
     */
    var onModifyRegistrationAction: Action1<RegistrationSession>? = null

    override fun bindItem(holder: RegistrationSessionViewHolder, session: RegistrationSession) {
        // The parent binding runs first, so the status views set by bindData below are applied
        // after it.
        super.bindItem(holder, session)
        bindData(holder, session)
        // The listener is replaced on every bind, so a recycled holder always reports the session
        // it currently shows.
        holder.sessionRegistrationStatusView.setOnClickListener{ onModifyRegistrationAction?.call(session) }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.adapter_item_registration_session, parent, false)
        return RegistrationSessionViewHolder(view)
    }

    private fun bindData(holder: RegistrationSessionViewHolder, item: RegistrationSession) {
        val registrationStatus = item.status
        holder.overlapMark.visibility = if (registrationStatus == RegistrationStatus.AVAILABLE_OVERLAPPED) View.VISIBLE else View.GONE
        val iconRes = getIconRes(registrationStatus)
        holder.sessionRegistrationStatusView.setImageResource(iconRes)
        // The icon resource is set even when the icon ends up hidden; only the four statuses in
        // needStatusIcon make it visible.
        holder.sessionRegistrationStatusView.visibility = if (needStatusIcon(registrationStatus)) View.VISIBLE else View.GONE
        // FULL and UNAVAILABLE always show the neutral status label; other statuses show a seat
        // count only when they count as available and seat info exists.
        if (item.status != RegistrationStatus.FULL && item.status != RegistrationStatus.UNAVAILABLE) {
            if (registrationStatus.isAvailable && item.sitsInfo != null) {
                holder.labelChip.visibility = View.VISIBLE
                val colorRes = getRemainingSitsLabelColor(item.sitsInfo!!)
                // The color resource comes from getRemainingSitsLabelColor for this seat info and
                // is resolved against the row's context.
                val labelTextColor = ContextCompat.getColor(holder.itemView.context, colorRes)
                holder.labelChip.text = holder.labelChip.context.getString(R.string.d_remaining, item.sitsInfo!!.remaining)
                holder.labelChip.setTextColor(labelTextColor)
                // The chip background comes from the same text color passed through
                // ColorUtils.alpha with 51, so the text and fill stay matched.
                holder.labelChip.chipBackgroundColor = ColorStateList.valueOf(ColorUtils.alpha(labelTextColor, 51))
            } else {
                holder.labelChip.visibility = View.GONE
            }
        } else {
            // The chip must be set VISIBLE explicitly here, because a recycled holder may have
            // hidden it in the other branch.
            holder.labelChip.visibility = View.VISIBLE
            holder.labelChip.setText(getLabel(registrationStatus))
            holder.labelChip.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.steel))
            holder.labelChip.setChipBackgroundColorResource(R.color.ghost)
        }
    }

    /**
     * True for REGISTERED, REGISTERED_OPTIONAL, AVAILABLE and AVAILABLE_OVERLAPPED, and false for
     * every other status, including FULL and UNAVAILABLE.
     */
    private fun needStatusIcon(registrationStatus: RegistrationStatus): Boolean {
        when (registrationStatus) {
            RegistrationStatus.REGISTERED,
            RegistrationStatus.REGISTERED_OPTIONAL,
            RegistrationStatus.AVAILABLE,
            RegistrationStatus.AVAILABLE_OVERLAPPED -> return true
            else -> return false
        }
    }
}
