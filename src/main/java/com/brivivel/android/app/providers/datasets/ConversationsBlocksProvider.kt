/*
 * Fronts the chat-blocks state: writes are dispatched as ChatBlocks actions, reads come from the
 * state cursor, and the remote blacklist is fetched over RPC. The selectors and combiner in this
 * package give the live stream and isBlocked the same rule, so a profile counts only if it is
 * blocked and not ignored in that conversation.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.meta.ChatBlocks
import com.brivivel.android.app.providers.retroapi.RpcApi
import com.brivivel.android.app.utils.rx.RxUtils
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.Dispatcher
import rx.Observable
import rx.Single

class ConversationsBlocksProvider(private val dispatcher: Dispatcher,
                                  private val stateCursor: Cursor<ChatBlocks.State>,
                                  private val rpcApi: RpcApi) {

    /**
     * Any fetch error becomes an empty list, so callers cannot tell an empty blacklist from a
     * failed request.
     */
    fun blockedAttendeesProfiles(): Single<List<String>> {
        return rpcApi.fetchChatBlacklist()
                .map(BlacklistIdsMapper.BLOCKED_IDS_MAPPER)
                .onErrorReturn(BlacklistErrorToEmpty.EMPTY_ON_ERROR)
    }

    fun reload(conversationId: String) {
        dispatcher.dispatch(ChatBlocks.actions.updateBlacklist(conversationId))
    }

    fun block(profileId: String) {
        dispatcher.dispatch(ChatBlocks.actions.block(profileId))
    }

    fun unblock(profileId: String) {
        dispatcher.dispatch(ChatBlocks.actions.unblock(profileId))
    }

    fun isBlocked(conversationId: String, profileId: String): Boolean {
        val state = stateCursor.state
        val blocked = state.blockedParticipantIds().asList().contains(profileId)
        val conversationState = state.conversationBlocks()[conversationId]
        val ignored = conversationState?.ignoredProfiles()?.contains(profileId) ?: false
        // For example, a blocked profile p that is listed as ignored in conversation c gives
        // false, while with no entry for c nothing is ignored and it gives true.
        return blocked && !ignored
    }

    /**
     * Emits the blocked profile ids that are not ignored in the given conversation.
     */
    fun blockedProfilesUpdates(conversationId: String): Observable<List<String>> {
        // distinctUntilChanged on each side stops unrelated state changes from re-running the
        // filter, and combineLatest emits only after both sides have emitted once.
        return RxUtils.asObservable(stateCursor).let { forCursor ->
            Observable.combineLatest(forCursor.map(BlockedParticipantIdsSelector.BLOCKED_PARTICIPANT_IDS).distinctUntilChanged(),
                    forCursor.map(IgnoredProfilesSelector(conversationId)).distinctUntilChanged(),
                    UnignoredBlockedCombiner.UNIGNORED_BLOCKED)
        }
    }

    fun ignoreBlockedProfiles(conversationId: String) {
        dispatcher.dispatch(ChatBlocks.actions.ignoreBlockedProfiles(conversationId))
    }
}
