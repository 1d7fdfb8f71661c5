/*
 * Shows a fixed search hint string in the row; the bound item's own data is not read.
 */
package app.chat.conversations.holders

import android.view.View
import android.widget.TextView
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.chat.conversations.SuggestedConversationListItem

class SearchHintViewHolder(itemView: View) :
        BaseViewHolderKt<SuggestedConversationListItem.ProgressItem>(itemView) {

    override fun onBind(data: SuggestedConversationListItem.ProgressItem) {
        // The item view must itself be a TextView, or this cast throws ClassCastException.
        val view = itemView as TextView
        view.text = view.context.getString(R.string.search_conversations_message)
    }
}
