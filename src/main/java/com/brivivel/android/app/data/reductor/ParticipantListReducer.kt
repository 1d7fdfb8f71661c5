/*
 * Computes participant list state for each list action without mutating the input. reload and
 * loadMore set a Reloading or Loading status, onListUpdated stores a result and returns to Idle,
 * block and unblock set a status carrying the participant, and clear resets everything.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.ChatParticipantStatuses
import com.brivivel.android.app.persistance.Persister
import com.yheriatovych.reductor.Reducer

abstract class ParticipantListReducer : Reducer<ParticipantListState> {

    fun reload(state: ParticipantListState, conversationId: String, statuses: ChatParticipantStatuses): ParticipantListState {
        // The same conversation and filter keep the shown participants and cursor during the
        // reload; any change starts from a fresh state, so switching conversation drops the old
        // list.
        return if (conversationId == state.conversationId && statuses == state.participantStatuses) {
            state.copy(status = ParticipantListStatus.Reloading)
        } else {
            ParticipantListState(conversationId = conversationId, participantStatuses = statuses, status = ParticipantListStatus.Reloading)
        }
    }

    fun loadMore(state: ParticipantListState): ParticipantListState {
        // With no next page or no cursor the state comes back unchanged, so a loadMore at the end
        // does nothing; Loading carries the cursor to fetch from.
        return if (state.hasNext && state.nextCursor != null) {
            state.copy(status = ParticipantListStatus.Loading(state.nextCursor))
        } else {
            state
        }
    }

    fun onListUpdated(state: ParticipantListState, participants: List<ChatParticipant>,
                      hasNext: Boolean, nextCursor: String?, totalCount: Int): ParticipantListState {
        // The given list replaces the stored one rather than being appended; a cursor sent with
        // hasNext false is dropped, e.g. (false, "c2") stores null.
        return state.copy(participants = participants, hasNext = hasNext,
                nextCursor = if (hasNext) nextCursor else null, totalCount = totalCount, status = ParticipantListStatus.Idle)
    }

    fun block(state: ParticipantListState, participant: ChatParticipant): ParticipantListState {
        // The status carries the one participant as a list.
        return state.copy(status = ParticipantListStatus.Blocking(listOf(participant)))
    }

    fun unblock(state: ParticipantListState, participant: ChatParticipant): ParticipantListState {
        // Mirrors block, with an Unblocking status.
        return state.copy(status = ParticipantListStatus.Unblocking(listOf(participant)))
    }

    fun updateStatus(state: ParticipantListState, status: ParticipantListStatus): ParticipantListState {
        // Sets whatever status is given, with no check against the current one.
        return state.copy(status = status)
    }

    fun clear(state: ParticipantListState, persister: Persister): ParticipantListState {
        // Discards the current state and returns the default initial state.
        return initialState()
    }

    companion object {
        @JvmStatic
        fun initialState(): ParticipantListState {
            return ParticipantListState()
        }

        @JvmStatic
        fun create(): ParticipantListReducer {
            return ParticipantListReducerImpl()
        }
    }

}
