/*
 * Reads the blocked participant ids out of the chat-blocks state as a List so they can be mapped
 * over a cursor stream, and the companion holds one shared instance.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.meta.ChatBlocks
import rx.functions.Func1

class BlockedParticipantIdsSelector : Func1<ChatBlocks.State, List<String>> {

    override fun call(state: ChatBlocks.State): List<String> {
        return state.blockedParticipantIds()
                .asList()
    }

    companion object {
        val BLOCKED_PARTICIPANT_IDS = BlockedParticipantIdsSelector()
    }
}
