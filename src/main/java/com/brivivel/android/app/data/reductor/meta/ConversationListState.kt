package com.brivivel.android.app.data.reductor.meta

import com.brivivel.android.app.model.chat.Conversation

/**
 * The conversations of the app, newest page first. The defaults are the initial and cleared state:
 * an empty list, no next page and zero unread.
 */
data class ConversationListState(val conversations: List<Conversation> = emptyList(),
                                 val hasNext: Boolean = false,
                                 val nextCursor: String? = null,
                                 val status: ConversationListStatus = ConversationListStatus.IDLE,
                                 val unreadCount: Int = 0)
