/*
 * Shows one sorting option as a title and a checked state on a CheckedTextView, with no icon.
 */
package app.attendees.menu

import android.view.View
import android.widget.CheckedTextView

import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.fragments.attendees.AttendeeSortingItem

class AttendeeSortingViewHolder(itemView: View) : BaseViewHolderKt<AttendeeSortingItem>(itemView) {

  override fun onBind(data: AttendeeSortingItem) {
    val item = data as AttendeeSortingItem
    val textView = itemView as CheckedTextView
    textView.text = item.title
    textView.isChecked = item.checked
  }

}
