/*
 * Shows the heading for suggested conversations, formatting the item's found-conversation count
 * into a string resource.
 */
package app.chat.conversations.holders

import android.view.View
import android.widget.TextView
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.chat.conversations.SuggestedConversationListItem

class TitleViewHolder(itemView: View) : BaseViewHolderKt<SuggestedConversationListItem.TitleItem>(itemView) {

    override fun onBind(data: SuggestedConversationListItem.TitleItem) {
        // The item view must be a TextView, or this cast throws ClassCastException.
        val view = itemView as TextView
        view.text = view.context.getString(R.string.suggest_conversations_message, data.foundConversationsCount)
    }
}
