/*
 * Declares action creators for a paged participant list: reload picks a conversation and status
 * filter, loadMore asks for the next page, onListUpdated delivers a page result, block and unblock
 * target one participant, and updateStatus sets the list status directly.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.ChatParticipantStatuses
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.annotations.ActionCreator

@ActionCreator
interface ParticipantListActions {
    @ActionCreator.Action(ParticipantListActions.RELOAD)
    fun reload(conversationId: String, statuses: ChatParticipantStatuses): Action

    /**
     * Takes no arguments; the cursor to load from is read from state.
     */
    @ActionCreator.Action(ParticipantListActions.LOAD_MORE)
    fun loadMore(): Action

    /**
     * nextCursor may be null, and the reducer keeps it only when hasNext is true.
     */
    @ActionCreator.Action(ParticipantListActions.LIST_UPDATED)
    fun onListUpdated(participants: List<ChatParticipant>, hasNext: Boolean, nextCursor: String?, totalCount: Int): Action

    @ActionCreator.Action(ParticipantListActions.BLOCK)
    fun block(participant: ChatParticipant): Action

    @ActionCreator.Action(ParticipantListActions.UNBLOCK)
    fun unblock(participant: ChatParticipant): Action

    @ActionCreator.Action(ParticipantListActions.UPDATE_STATUS)
    fun updateStatus(status: ParticipantListStatus): Action

    /**
     * Action type strings, each bound to its creator by that creator's annotation.
     */
    companion object {
        const val RELOAD = "PARTICIPANT_LIST_RELOAD"
        const val LOAD_MORE = "PARTICIPANT_LIST_LOAD_MORE"
        const val LIST_UPDATED = "PARTICIPANT_LIST_UPDATED"
        const val BLOCK = "PARTICIPANT_LIST_BLOCK"
        const val UNBLOCK = "PARTICIPANT_LIST_UNBLOCK"
        const val UPDATE_STATUS = "PARTICIPANT_LIST_UPDATE_STATUS"
    }
}
