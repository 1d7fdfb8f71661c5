/*
 * Creates the view holders for the attendee sorting bottom sheet menu by inflating the shared
 * bottom menu row. The base class supplies the rest of the adapter behaviour.
 */
package app.attendees.menu

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivivel.android.app.R
import com.brivivel.android.app.fragments.AbstractBottomSheetMenuAdapter
import com.brivivel.android.app.fragments.attendees.AttendeeSortingItem

class AttendeeSortingMenuAdapter : AbstractBottomSheetMenuAdapter<AttendeeSortingItem, AttendeeSortingViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendeeSortingViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_bottom_menu, parent, false)
    return AttendeeSortingViewHolder(view)
  }

}
