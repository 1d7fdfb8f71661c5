/*
 * Immutable snapshot of the channel list, its paging cursor, load status and unread count; the
 * defaults give an empty, idle list.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.chat.Conversation

data class ChannelListState(val conversations: List<Conversation> = emptyList(),
                            val hasNext: Boolean = false,
                            val nextCursor: String? = null,
                            val status: ChannelListStatus = ChannelListStatus.IDLE,
                            val unreadCount: Int = 0)
