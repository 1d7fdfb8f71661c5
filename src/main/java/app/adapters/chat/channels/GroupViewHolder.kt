/*
 * Binds a channel-list group header, and the row's root view must be a TextView because it is cast
 * directly to show the group name.
 */
package app.adapters.chat.channels

import android.view.View
import android.widget.TextView
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.chat.channels.ChannelListItem

class GroupViewHolder(itemView: View) : BaseViewHolderKt<ChannelListItem.GroupItem>(itemView) {

    override fun onBind(data: ChannelListItem.GroupItem) {
        data as ChannelListItem.GroupItem

        (itemView as TextView).text = data.groupName
    }

}
