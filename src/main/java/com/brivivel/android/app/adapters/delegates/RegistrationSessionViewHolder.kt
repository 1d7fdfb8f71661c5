/*
 * Session row holder for registration lists, adding an overlap marker, a tappable status icon and
 * a label chip. Each view is bound by id through bindView, and RegistrationSessionDelegate sets
 * all three on every bind.
 */
package com.brivivel.android.app.adapters.delegates

import android.view.View
import android.widget.ImageView
import com.brivivel.android.app.R
import com.brivivel.android.app.utils.binding.bindView
import com.google.android.material.chip.Chip

class RegistrationSessionViewHolder(itemView: View) : BaseSessionViewHolder(itemView) {
    val overlapMark: ImageView by bindView(R.id.session_overlap_mark)
    val sessionRegistrationStatusView: ImageView by bindView(R.id.session_registration_status_view)
    val labelChip: Chip by bindView(R.id.session_label_chip)
}
