/*
 * Fills one participant row of a chat participant list. On each bind it loads the avatar at a
 * fixed 56dp size and shows the name and the company/position line, hiding either one through
 * Utils.setValueOrHide. It then toggles the admin marker and label together from
 * participant.isAdmin. The showMenuAction lambda opens the row's context menu and always returns
 * true.
 */
package com.brivivel.android.app.adapters.chat.participants

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.model.chat.isAdmin
import com.brivivel.android.app.utils.AvatarLoader
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.utils.dpToPx

internal class ParticipantViewHolder(itemView: View) : BaseViewHolderKt<ParticipantListItem.ParticipantItem>(itemView) {
    val iconView: ImageView by bindView(R.id.participant_icon)
    val adminMarkerView: ImageView by bindView(R.id.admin_marker_icon)
    val adminLabelView: TextView by bindView(R.id.admin_label)
    val nameView: TextView by bindView(R.id.participant_name)
    val infoView: TextView by bindView(R.id.participant_info)

    /**
     * Converted to pixels once per holder and reused on every bind, so AvatarLoader gets a pixel
     * size rather than dp.
     */
    val avatarSize = 56.dpToPx()
    val showMenuAction: () -> Boolean = {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            itemView.showContextMenu()
        } else {
            // Show the menu at the left edge of the name's container, just below the name
            val parent = nameView.parent as View
            val x = parent.left.toFloat()
            // Coordinates are relative to itemView, which holds only if the name's container is a
            // direct child of itemView; nameView.bottom is relative to that container, so a
            // container top of 12 and a name bottom of 40 place the menu at y = 52.
            val y = (parent.top + nameView.bottom).toFloat()
            itemView.showContextMenu(x, y)
        }
        true
    }

    override fun onBind(data: ParticipantListItem.ParticipantItem) {
        val participant = data.participant
        val context = itemView.context
        AvatarLoader.with(context)
            .forItem(participant)
            .resize(avatarSize)
            .into(iconView)
        Utils.setValueOrHide(participant.name, nameView)
        Utils.setValueOrHide(
            Utils.getAttendeeCompanyPosition(context, participant.company, participant.position),
            infoView
        )
        // INVISIBLE rather than GONE keeps the marker's space reserved, so admin and non-admin
        // rows line up the same way.
        adminMarkerView.visibility = if (participant.isAdmin) View.VISIBLE else View.INVISIBLE
        adminLabelView.visibility = if (participant.isAdmin) View.VISIBLE else View.INVISIBLE
    }
}
