/*
 * Shows one attendee mode menu entry as its title, a checked state and a leading icon, all on a
 * single CheckedTextView.
 */
package app.attendees.menu

import android.view.View
import android.widget.CheckedTextView

import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.fragments.attendees.AttendeeModeItem

class AttendeeModeViewHolder(itemView: View): BaseViewHolderKt<AttendeeModeItem>(itemView) {

  override fun onBind(data: AttendeeModeItem) {
    val castedItem = data as AttendeeModeItem
    val textView = itemView as CheckedTextView
    textView.text = castedItem.title
    textView.isChecked = castedItem.checked
    // The icon goes on the start side, so it follows layout direction; zero leaves the other sides
    // empty.
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(castedItem.iconRes, 0, 0, 0)
  }

}
