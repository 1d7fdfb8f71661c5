/*
 * Search progress, where Completed and Error keep the status they replaced. This lets the reducer
 * trace which search a result or failure came from.
 */
package com.brivivel.android.app.data.reductor

sealed class ConversationSearchStatus {
    object Idle : ConversationSearchStatus()
    data class SearchByParticipants(val participantIds: List<String>) : ConversationSearchStatus()
    data class Error(val exception: Throwable, val previousStatus: ConversationSearchStatus) : ConversationSearchStatus()
    data class Completed(val previousStatus: ConversationSearchStatus) : ConversationSearchStatus()
}
