/*
 * Channel row for a channel not yet joined, which reuses the base title and icon binding, hides
 * the counter, activity date and swipe menu, and shows the participant count in the last-message
 * slot.
 */
package app.adapters.chat.channels

import android.view.View
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.chat.channels.ChannelListItem
import com.brivivel.android.app.utils.ConversationHelper

class AvailableChannelViewHolder : ChannelViewHolder<ChannelListItem.AvailableChannelItem> {

    /**
     * Views are hidden once in the constructor, since this holder type only ever binds available
     * channels.
     */
    constructor(itemView: View) : super(itemView) {
        newMessagesCounter.visibility = View.GONE
        lastActivityDate.visibility = View.GONE
        menuView.visibility = View.GONE
    }

    /**
     * Constant zeros report no offset and no menu width to swipe handling.
     */
    override val currentTranslation = 0f
    override val menuWidth = 0f

    override fun onBind(data: ChannelListItem.AvailableChannelItem) {
        val conversationHelper: ConversationHelper = data.conversationHelper
        super.onBind(data)

        lastMessageView.text = with(itemView.context) {
            val number = conversationHelper.getParticipantsTotalCount()
            getString(R.string.number_of_people, number)
        }
    }

    // Channels that are not joined yet have no swipe menu
    override fun onDrawMenu(translation: Float) {

    }

}
