/*
 * Shows one bookmarks filter option as its title followed by a tinted count, with a checked state
 * and a tinted start icon of fixed size.
 */
package app.bookmarks.filter

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.CheckedTextView

import androidx.core.content.ContextCompat

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.fragments.bookmarks.BookmarksFilterItem
import com.brivivel.android.app.utils.FeaturesUtils
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.utils.dpToPx

class BookmarksFilterViewHolder(itemView: View): BaseViewHolderKt<BookmarksFilterItem>(itemView) {

  /**
   * Resolved lazily because the colour lookup needs the view's context, and is then reused for
   * every bind.
   */
  private val tintColor: Int by lazy { ContextCompat.getColor(itemView.context, R.color.steel) }
  /**
   * Icon edge length in pixels, worked out once per holder from 24 dp.
   */
  private val iconSize: Int = 24.dpToPx()

  override fun onBind(data: BookmarksFilterItem) {
    val castedItem = data as BookmarksFilterItem
    val textView = itemView as CheckedTextView
    val spannable = SpannableStringBuilder(castedItem.title)
    // Adds the count in the same tint as the icon, so a title of "Talks" with count 3 reads "Talks
    // (3)".
    spannable.append(Utils.textTint(" (${castedItem.count})", tintColor))

    textView.text = spannable
    textView.isChecked = castedItem.checked
    val iconResource = FeaturesUtils.getIconResource(textView.context, castedItem.iconId)
    val tintedDrawable = Utils.tintedDrawable(textView.context, iconResource, tintColor)
    // Explicit bounds are needed because setCompoundDrawablesRelative, unlike the intrinsic-bounds
    // variant, uses the bounds already on the drawable.
    tintedDrawable.setBounds(0, 0, iconSize, iconSize)
    textView.setCompoundDrawablesRelative(tintedDrawable, null, null, null)
  }
}
