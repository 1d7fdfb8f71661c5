/*
 * Row kinds for a channel list: three channel entries sharing a ConversationHelper through
 * EventChannel, a named group header, and a progress row.
 */
package com.brivivel.android.app.adapters.chat.channels

import com.brivivel.android.app.utils.ConversationHelper
import com.brivivel.android.app.utils.dpToPx

sealed class ChannelListItem {
    data class JoinedChannelItem(override val conversationHelper: ConversationHelper) : ChannelListItem(), EventChannel

    data class ClosedChannelItem(override val conversationHelper: ConversationHelper) : ChannelListItem(), EventChannel

    data class AvailableChannelItem(override val conversationHelper: ConversationHelper) : ChannelListItem(), EventChannel

    data class GroupItem(val groupName: String) : ChannelListItem()

    /**
     * The default size is 32 dp converted to pixels.
     */
    data class ProgressItem(val size: Int = 32.dpToPx()) : ChannelListItem()
}
