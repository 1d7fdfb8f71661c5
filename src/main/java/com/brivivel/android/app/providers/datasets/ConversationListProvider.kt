/*
 * Fronts the conversation list, chat permissions and conversation search parts of the store. The
 * state and permissions properties read current snapshots. Each part is also exposed as a Flow,
 * and the list and permissions are also exposed as RxJava Observables for callers not using
 * coroutines. Commands become dispatched actions. reload and loadMore first check the list status
 * so requests do not pile up.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.ChatPermissionsActions
import com.brivivel.android.app.data.reductor.ChatPermissionsState
import com.brivivel.android.app.data.reductor.ConversationSearchActions
import com.brivivel.android.app.data.reductor.ConversationSearchState
import com.brivivel.android.app.data.reductor.UnreadMessageCounterActions
import com.brivivel.android.app.data.reductor.meta.ConversationListActions
import com.brivivel.android.app.data.reductor.meta.ConversationListState
import com.brivivel.android.app.data.reductor.meta.ConversationListStatus
import com.brivivel.android.app.utils.asFlow
import com.brivivel.android.app.utils.rx.RxUtils
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.Dispatcher
import kotlinx.coroutines.flow.Flow
import rx.Observable

class ConversationListProvider(
        private val dispatcher: Dispatcher,
        private val conversationListStateCursor: Cursor<ConversationListState>,
        private val permissionsStateCursor: Cursor<ChatPermissionsState>,
        private val conversationSearchStateCursor: Cursor<ConversationSearchState>
) {

    /**
     * Both getters read the cursor again on every access, so values are never cached here.
     */
    val state: ConversationListState get() = conversationListStateCursor.state
    val permissions: ChatPermissionsState get() = permissionsStateCursor.state

    fun conversationListUpdatesFlow(): Flow<ConversationListState> =
            conversationListStateCursor.asFlow()

    fun conversationSearchUpdatesFlow(): Flow<ConversationSearchState> =
            conversationSearchStateCursor.asFlow()

    /**
     * Same source as conversationListUpdatesFlow, in rx.Observable form.
     */
    fun conversationListUpdates(): Observable<ConversationListState> =
            RxUtils.asObservable(conversationListStateCursor)

    fun permissionsUpdatesFlow(): Flow<ChatPermissionsState> = permissionsStateCursor.asFlow()

    fun permissionsUpdates(): Observable<ChatPermissionsState> = RxUtils.asObservable(permissionsStateCursor)

    /**
     * Skipped while status is RELOADING, so repeated refresh gestures do not queue a second
     * reload. Any other status lets a reload through.
     */
    fun reload() {
        val state = conversationListStateCursor.state
        if (state.status != ConversationListStatus.RELOADING) {
            dispatcher.dispatch(Actions.from(ConversationListActions::class.java).reload())
        }
    }

    fun reloadPermissions() {
        dispatcher.dispatch(Actions.from(ChatPermissionsActions::class.java).update())
    }

    /**
     * Pages only from IDLE with hasNext true. For example, IDLE with hasNext false, or any
     * non-IDLE status, dispatches nothing.
     */
    fun loadMore() {
        val state = conversationListStateCursor.state
        if (state.status == ConversationListStatus.IDLE && state.hasNext) {
            dispatcher.dispatch(Actions.from(ConversationListActions::class.java).loadMore())
        }
    }

    /**
     * Returns nothing. Whatever the store's handler puts into the search state is seen through
     * conversationSearchUpdatesFlow.
     */
    fun search(participantIds: List<String>) {
        dispatcher.dispatch(
                Actions.from(ConversationSearchActions::class.java).searchByParticipants(participantIds))
    }

    /**
     * Dispatched unconditionally on every call, with no status check like the list commands have.
     */
    fun updateUnreadMessagesCount() {
        dispatcher.dispatch(Actions.from(UnreadMessageCounterActions::class.java).update())
    }

}
