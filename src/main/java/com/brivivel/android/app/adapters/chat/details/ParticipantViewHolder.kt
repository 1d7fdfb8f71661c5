/*
 * Binds one chat participant row in the chat details list: the avatar, name, company and position
 * line, and admin markers. It also provides a lambda that opens the row's context menu just under
 * the name.
 */
package com.brivivel.android.app.adapters.chat.details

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

internal class ParticipantViewHolder(itemView: View) : BaseViewHolderKt<ChatDetailsItem.ParticipantItem>(itemView) {

    val iconView: ImageView by bindView(R.id.participant_icon)
    val adminMarkerView: ImageView by bindView(R.id.admin_marker_icon)
    val adminLabelView: TextView by bindView(R.id.admin_label)
    val nameView: TextView by bindView(R.id.participant_name)
    val infoView: TextView by bindView(R.id.participant_info)

    /**
     * Avatar edge in pixels, converted from 56 dp once per holder and passed to the loader's
     * resize before the image is set on iconView.
     */
    val avatarSize = 56.dpToPx()

    override fun onBind(data: ChatDetailsItem.ParticipantItem) {
        val participant = data.participant
        with(itemView.context) {
            AvatarLoader.with(this)
                    .forItem(participant)
                    .resize(avatarSize)
                    .into(iconView)
            Utils.setValueOrHide(participant.name, nameView)
            // Utils.getAttendeeCompanyPosition merges company and position into one line using
            // this context, which then goes through the same helper as the name.
            Utils.setValueOrHide(Utils.getAttendeeCompanyPosition(this, participant.company, participant.position), infoView)
        }
        // INVISIBLE rather than GONE keeps the space of the marker and label in the layout, so
        // admin and non-admin rows share one arrangement; both views follow the same flag.
        adminMarkerView.visibility = if (participant.isAdmin) View.VISIBLE else View.INVISIBLE
        adminLabelView.visibility = if (participant.isAdmin) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Opens the row's context menu and always yields true. Below API 24 the call has no position,
     * so the menu opens at its default spot.
     */
    val showMenuAction: () -> Boolean = {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            itemView.showContextMenu()
        } else {
            // On API 24 and above the menu is placed relative to itemView, at the left of the
            // name's parent and just below the name. For example, parent left 72, parent top 8 and
            // name bottom 30 give (72f, 38f).
            itemView.showContextMenu(
                    nameView.parent.let { it as View }.left.toFloat(),
                    nameView.parent.let { it as View }.top + nameView.bottom.toFloat()
            )
        }
        true
    }
}
