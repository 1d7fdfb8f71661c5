/*
 * Reads and drives the paginated participant list held in the store: state is read through the
 * cursor and changes are requested by dispatching ParticipantListActions. reload and loadMore
 * check the current status first, so repeated calls while a load is running do not dispatch
 * duplicate requests.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.ParticipantListActions
import com.brivivel.android.app.data.reductor.ParticipantListState
import com.brivivel.android.app.data.reductor.ParticipantListStatus
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.ChatParticipantStatuses
import com.brivivel.android.app.utils.asFlow
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.Dispatcher
import kotlinx.coroutines.flow.Flow

class ParticipantListProvider(private val dispatcher: Dispatcher,
                              private val participantListStateCursor: Cursor<ParticipantListState>) {

    val state: ParticipantListState
        get() = participantListStateCursor.state

    fun participantListUpdatesFlow(): Flow<ParticipantListState> {
        return participantListStateCursor.asFlow()
    }

    fun reload(conversationId: String, statuses: ChatParticipantStatuses) {
        val state = participantListStateCursor.state
        // Skips only when the same conversation is already reloading, so a different conversation
        // id always dispatches even mid-reload, and statuses are not compared.
        if (state.conversationId != conversationId ||
                state.status != ParticipantListStatus.Reloading) {
            dispatcher.dispatch(Actions.from(ParticipantListActions::class.java).reload(conversationId, statuses))
        }
    }

    fun loadMore() {
        val state = participantListStateCursor.state
        // Pages only from Idle with more pages left, and any other status or a false hasNext makes
        // this a no-op.
        if (state.status == ParticipantListStatus.Idle && state.hasNext) {
            dispatcher.dispatch(Actions.from(ParticipantListActions::class.java).loadMore())
        }
    }

    fun block(participant: ChatParticipant) {
        dispatcher.dispatch(Actions.from(ParticipantListActions::class.java).block(participant))
    }

    fun unblock(participant: ChatParticipant) {
        dispatcher.dispatch(Actions.from(ParticipantListActions::class.java).unblock(participant))
    }
}
