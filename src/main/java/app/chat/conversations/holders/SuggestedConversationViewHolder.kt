/*
 * Binds a suggested group conversation row, filling its title, picture and participant count from
 * the item's conversation.
 */
package app.chat.conversations.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.chat.conversations.SuggestedConversationListItem
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.utils.dpToPx
import com.brivivel.android.app.utils.images.PicassoProvider

class SuggestedConversationViewHolder(itemView: View) :
        BaseViewHolderKt<SuggestedConversationListItem.SuggestedItem>(itemView) {
    private val iconView by bindView<ImageView>(R.id.conversation_icon)

    private val titleView by bindView<TextView>(R.id.conversation_title)

    private val peopleView by bindView<TextView>(R.id.conversation_people_count)

    private val iconSizePx: Int = 40.dpToPx()

    override fun onBind(data: SuggestedConversationListItem.SuggestedItem) {
        val conversation = data.conversation
        val context = itemView.context
        val description = conversation.description
        // A null, empty or blank title falls back to the generic group string.
        titleView.text = description.title.takeIf { !it.isNullOrBlank() } ?: context.getString(R.string.group)
        PicassoProvider.get()
                .load(description.picture.takeIf { !it.isNullOrBlank() })
                .centerCrop()
                .resize(iconSizePx, iconSizePx)
                .placeholder(R.drawable.ic_group_conversation)
                .error(R.drawable.ic_group_conversation)
                .into(iconView, null)

        // The count is the size of participantIds, formatted into the number_of_people string.
        peopleView.text = context.getString(R.string.number_of_people, conversation.participantIds.size)
    }
}
