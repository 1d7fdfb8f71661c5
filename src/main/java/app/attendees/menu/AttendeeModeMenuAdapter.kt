/*
 * Creates the view holders for the attendee mode bottom sheet menu. Everything else about the list
 * is left to the generic bottom sheet menu base class.
 */
package app.attendees.menu

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivivel.android.app.R
import com.brivivel.android.app.fragments.AbstractBottomSheetMenuAdapter
import com.brivivel.android.app.fragments.attendees.AttendeeModeItem

class AttendeeModeMenuAdapter : AbstractBottomSheetMenuAdapter<AttendeeModeItem, AttendeeModeViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendeeModeViewHolder {
    // Each row is inflated from the shared bottom menu item layout, which the holder treats as a
    // CheckedTextView.
    val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_bottom_menu, parent, false)
    return AttendeeModeViewHolder(view)
  }
}
