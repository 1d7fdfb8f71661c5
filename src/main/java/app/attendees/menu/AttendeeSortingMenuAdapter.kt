package app.attendees.menu

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivivel.android.app.R
import com.brivivel.android.app.fragments.AbstractBottomSheetMenuAdapter

class AttendeeSortingMenuAdapter : AbstractBottomSheetMenuAdapter() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // attachToRoot is false because RecyclerView adds item views itself; attaching here would make
    // that fail.
    val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_bottom_menu, parent, false)
    return AttendeeSortingViewHolder(view)
  }

}
