/*
 * Creates the view holders for the bookmarks filter bottom sheet menu by inflating the shared
 * bottom menu row. Item storage and binding are left to the generic base class.
 */
package app.bookmarks.filter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivivel.android.app.R
import com.brivivel.android.app.fragments.AbstractBottomSheetMenuAdapter
import com.brivivel.android.app.fragments.bookmarks.BookmarksFilterItem

class BookmarksFilterMenuAdapter : AbstractBottomSheetMenuAdapter<BookmarksFilterItem, BookmarksFilterViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarksFilterViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_bottom_menu, parent, false)
    return BookmarksFilterViewHolder(view)
  }
}
