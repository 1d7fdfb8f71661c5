/*
 * Bottom-sheet menu adapter for ReminderItem entries; it only creates rows, and ReminderViewHolder
 * does the binding.
 */
package app.adapters.reminder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.android.app.R
import com.brivivel.android.app.fragments.AbstractBottomSheetMenuAdapter
import com.brivivel.android.app.fragments.schedule.ReminderItem

class ReminderMenuAdapter : AbstractBottomSheetMenuAdapter<ReminderItem, ReminderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderViewHolder {
        // Inflates the shared bottom-menu row without attaching it, leaving that to RecyclerView.
        return ReminderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_bottom_menu, parent, false))
    }
}
