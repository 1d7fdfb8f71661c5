/*
 * Search results paired with their status; both default to empty/Idle.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.chat.ConversationOutline

data class ConversationSearchState(
        val conversations: List<ConversationOutline> = emptyList(),
        val status: ConversationSearchStatus = ConversationSearchStatus.Idle
)
