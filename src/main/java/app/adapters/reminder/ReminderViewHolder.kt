/*
 * Binds a ReminderItem into a bottom-sheet menu row by setting the title and a steel-tinted start
 * icon, both taken from the item's reminder.
 */
package app.adapters.reminder

import android.view.View
import android.widget.CheckedTextView
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.fragments.schedule.ReminderItem
import com.brivivel.android.app.utils.Utils
import androidx.core.content.ContextCompat

class ReminderViewHolder(itemView: View) : BaseViewHolderKt<ReminderItem>(itemView) {

    override fun onBind(data: ReminderItem) {

        val item = data
        // Assumes the inflated row's root is a CheckedTextView, as the avatar menu rows do.
        val titleView = itemView as CheckedTextView

        titleView.setText(item.reminder.titleId)
        // Unlike the avatar rows, the steel colour is resolved again on every bind rather than
        // cached.
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                Utils.tintedDrawable(
                        titleView.context,
                        item.reminder.iconId,
                        ContextCompat.getColor(titleView.context, R.color.steel)
                ),
                null, null, null
        )
    }
}
