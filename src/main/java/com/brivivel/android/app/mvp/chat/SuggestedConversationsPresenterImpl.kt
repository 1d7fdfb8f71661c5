/*
 * Shows conversations found for a chosen set of participants. findByParticipants starts a provider
 * search and records the ids searched for. The flow collected in onAttach passes on only states
 * whose status, or whose completed status's previous status, matches those ids. Results of any
 * other search are therefore ignored. Until findByParticipants is called, the empty id list blocks
 * every update.
 */
package com.brivivel.android.app.mvp.chat

import com.brivivel.android.app.adapters.chat.conversations.SuggestedConversationListItem
import com.brivivel.android.app.data.reductor.ConversationSearchState
import com.brivivel.android.app.data.reductor.ConversationSearchStatus
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.mvp.BasePresenterKt
import com.brivivel.android.app.providers.datasets.ConversationListProvider

import kotlinx.coroutines.flow.filter

class SuggestedConversationsPresenterImpl(
        private val conversationListProvider: ConversationListProvider
) : BasePresenterKt<SuggestedConversationsPresenter.View>(), SuggestedConversationsPresenter {

    /**
     * Ids from the latest findByParticipants call; while empty, the filter in onAttach passes
     * nothing to the view.
     */
    private var participantIds: List<String> = emptyList()

    // True when the state belongs to a search by exactly these participants
    internal fun isForParticipants(state: ConversationSearchState, participantIds: List<String>): Boolean =
            when (val status = state.status) {
                is ConversationSearchStatus.Completed -> {
                    // A completed state keeps the search it finished in previousStatus, so the ids
                    // are matched there.
                    val previousStatus = status.previousStatus
                    previousStatus is ConversationSearchStatus.SearchByParticipants
                            && previousStatus.participantIds == participantIds
                }
                is ConversationSearchStatus.SearchByParticipants -> status.participantIds == participantIds
                else -> false
            }

    private fun toSuggestionsList(state: ConversationSearchState): List<SuggestedConversationListItem> {
        return mutableListOf<SuggestedConversationListItem>().apply {
            // A running search shows only a progress row. Any other status gives a title holding
            // the count, then one row per conversation, so two conversations give three items.
            if (state.status !is ConversationSearchStatus.SearchByParticipants) {
                add(SuggestedConversationListItem.TitleItem(state.conversations.size))
                addAll(state.conversations.map { SuggestedConversationListItem.SuggestedItem(it) })
            } else {
                add(SuggestedConversationListItem.ProgressItem)
            }
        }
    }

    override fun onAttach() {
        launchWithView(
                conversationListProvider.conversationSearchUpdatesFlow().filter {
                    participantIds.isNotEmpty() && isForParticipants(it, participantIds)
                }
        ) { state ->
            val view = this
            // Only an empty completed result counts as not found; a search still in progress goes
            // to onSuggestionsFound with its progress row.
            if (state.status is ConversationSearchStatus.Completed && state.conversations.isEmpty()) {
                view.onSuggestionsNotFound()
            }
            else {
                view.onSuggestionsFound(
                        items = toSuggestionsList(state)
                )
            }
        }
    }

    override fun findByParticipants(participants: List<ChatParticipant>) {
        // List equality in isForParticipants depends on order, so the same participants in another
        // order count as a different search.
        val ids = participants.map { it.id }
        conversationListProvider.search(ids)
        participantIds = ids
    }
}
