/*
 * Shows one chat selector entry as a string resource title with a start icon tinted in the steel
 * colour. Unlike the other menu holders here, it sets no checked state, so a recycled row keeps
 * whatever state it had before.
 */
package app.chat.selector

import android.view.View
import android.widget.CheckedTextView

import androidx.core.content.ContextCompat

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.fragments.chat.ChatSelectorItem
import com.brivivel.android.app.utils.Utils

class ChatSelectorViewHolder(itemView: View): BaseViewHolderKt<ChatSelectorItem>(itemView) {
  override fun onBind(data: ChatSelectorItem) {
    val castedItem = data as ChatSelectorItem

    val textView = itemView as CheckedTextView
    textView.setText(castedItem.titleId)
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(Utils.tintedDrawable(
            textView.context, castedItem.iconId, ContextCompat.getColor(textView.context, R.color.steel)), null, null, null)
  }
}
