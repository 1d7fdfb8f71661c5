/*
 * Reacts to participant-list actions in the Reductor store by calling RpcApi and emitting
 * follow-up actions built through participantListActions. Reload fetches the first page and
 * replaces the list. loadMore follows state.nextCursor and merges the next page into the current
 * list. Block and unblock call the server, then patch the cached list and totalCount locally,
 * according to which statuses the list is filtered by. Every epic reads the participants slice of
 * the store when its action arrives, so its results are computed against that snapshot.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.PaginatedListResponse
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.ChatParticipantStatuses
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.providers.retroapi.RpcApi
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.observable.Epics
import rx.Observable
import timber.log.Timber

/**
 * Each function builds one epic for the participant list. Each catches request errors inside
 * switchMap and turns them into an Error status action; an error reaching the outer stream would end
 * the epic.
 */
class ParticipantListEpics {
    /**
     * Actions.from makes an implementation of the ParticipantListActions interface whose calls
     * return Action values. Every epic and helper below builds its outgoing actions through it.
     */
    val participantListActions: ParticipantListActions = Actions.from(ParticipantListActions::class.java)

    fun reload(rpcApi: RpcApi) = object : AppStageEpic {
        override fun run(actions: Observable<Action>, store: Cursor<AppStageState>): Observable<out Any> {
           // switchMap drops the pending fetch when a newer reload arrives, so only the latest
           // request's result or error is emitted.
           return actions
                    .filter(Epics.ofType("PARTICIPANT_LIST_RELOAD"))
                    .switchMap { action ->
                        val conversationId = action.values[0] as String
                        val statuses = action.values[1] as ChatParticipantStatuses
                        // Only the first page uses PARTICIPANTS_PAGE_SIZE. Later pages are fetched by
                        // cursor alone.

                        rpcApi.fetchParticipantsInitial(conversationId, PARTICIPANTS_PAGE_SIZE, statuses)
                                .flatMap { response -> response.toStateActionObservable() }
                                .onErrorResumeNext { error ->
                                    Timber.e(error, "Unable to reload participants")
                                    // The error records Reloading as the prior status, whatever
                                    // status the store held, because the reload is what failed.
                                    ParticipantListStatus.Error(
                                            lastStatusBeforeError = ParticipantListStatus.Reloading,
                                            error = error
                                    ).toStateActionObservable()
                                }
                    }
        }
    }

    fun blockParticipant(rpcApi: RpcApi) = object : AppStageEpic {
        override fun run(actions: Observable<Action>, store: Cursor<AppStageState>): Observable<out Any> {
           return actions
                    .filter(Epics.ofType("PARTICIPANT_LIST_BLOCK"))
                    .switchMap { action ->
                        val participants = listOf(action.values[0] as ChatParticipant)
                        // State is read once per action. The conversation id and the status kept
                        // for an error both come from this snapshot, not from the store when the
                        // request finishes.
                        val state = store.state.participants()

                        // andThen emits the update action only after the server call completes.
                        // The list is then patched locally instead of being fetched again.
                        rpcApi.blockParticipants(
                                state.conversationId,
                                participants.map { it.id }
                        )
                                .andThen(Observable.just(onParticipantsBlocked(state, participants.asBlocked())))
                                .onErrorResumeNext { error ->
                                    Timber.e(error, "Unable to block participants $participants")
                                    // On failure, the status shown before the request is kept as
                                    // lastStatusBeforeError.
                                    ParticipantListStatus.Error(
                                            lastStatusBeforeError = state.status,
                                            error = error
                                    ).toStateActionObservable()
                                }
                    }
        }
    }

    fun unblockParticipant(rpcApi: RpcApi) = object : AppStageEpic {
        override fun run(actions: Observable<Action>, store: Cursor<AppStageState>): Observable<out Any> {
           return actions
                    .filter(Epics.ofType("PARTICIPANT_LIST_UNBLOCK"))
                    .switchMap { action ->
                        val participants = listOf(action.values[0] as ChatParticipant)
                        // Same snapshot rule as in blockParticipant: the conversation id and the
                        // error's prior status come from the state at action time.
                        val state = store.state.participants()

                        // Participants are marked joined before the patch, so
                        // onParticipantsUnblocked merges them with their new status.
                        rpcApi.unblockParticipants(
                                state.conversationId,
                                participants.map { it.id }
                        )
                                .andThen(Observable.just(onParticipantsUnblocked(state, participants.asJoined())))
                                .onErrorResumeNext { error ->
                                    Timber.e(error, "Unable to unblock participants $participants")
                                    ParticipantListStatus.Error(
                                            lastStatusBeforeError = state.status,
                                            error = error
                                    ).toStateActionObservable()
                                }
                    }
        }
    }

    fun loadMore(rpcApi: RpcApi) = object : AppStageEpic {
        override fun run(actions: Observable<Action>, store: Cursor<AppStageState>): Observable<out Any> {
           return actions
                    .filter(Epics.ofType("PARTICIPANT_LIST_LOAD_MORE"))
                    .switchMap {
                        val state = store.state.participants()
                        // A null nextCursor means there is no further page, and the action then
                        // emits nothing.
                        val cursor = state.nextCursor

                        if (cursor != null) {
                            // The page is merged into the participants captured at action time, so
                            // ids already loaded are replaced in place and new ones are appended.
                            rpcApi.fetchParticipantsPage(cursor)
                                    .flatMap { response -> response.toStateActionObservable(state.participants) }
                                    .onErrorResumeNext { error ->
                                        Timber.e(error, "Unable to load next participants page")
                                        ParticipantListStatus.Error(
                                                lastStatusBeforeError = state.status,
                                                error = error
                                        ).toStateActionObservable()
                                    }
                        } else {
                            Observable.empty()
                        }
                    }
        }
    }

    fun updateStatus() = object : AppStageEpic {
        override fun run(actions: Observable<Action>, store: Cursor<AppStageState>): Observable<out Any> {
           return actions
                    .filter(Epics.ofType("PARTICIPANT_LIST_UPDATE_STATUS"))
                    .switchMap { action ->
                        val status = action.values[0] as ParticipantListStatus

                        // Only an Error status is answered, with Idle. The Idle it emits, like any
                        // other status, yields nothing here, so this epic does not feed itself.
                        if (status is ParticipantListStatus.Error) {
                            ParticipantListStatus.Idle.toStateActionObservable()
                        } else {
                            Observable.empty()
                        }
                    }
        }
    }

    fun onConversationLeft() = object : AppStageEpic {
        override fun run(actions: Observable<Action>, store: Cursor<AppStageState>): Observable<out Any> {
           return actions
                    .filter(Epics.ofType("CONVERSATION_LEFT"))
                    .switchMap { action ->
                        val conversationId = (store.state.participants()).conversationId
                        val conversation = action.values[0] as Conversation

                        // Leaving any other conversation leaves the list untouched.
                        if (conversation.id == conversationId) {
                            // The list is cleared rather than fetched again, with a total of zero,
                            // no next page and no cursor.
                            participantListActions.onListUpdated(
                                    participants = emptyList(),
                                    hasNext = false,
                                    nextCursor = null,
                                    totalCount = 0
                            ).toObservable()
                        } else {
                            Observable.empty()
                        }
                    }
        }
    }

    /**
     * Returns the action that patches the cached list after participants were blocked, chosen by
     * the list's status filter. The combined-filter check must stay first, because a list showing
     * both statuses would otherwise fall into the joined-only branch.
     */
    internal fun onParticipantsBlocked(
            state: ParticipantListState,
            blockedParticipants: List<ChatParticipant>): Action {
        val participantStatuses = state.participantStatuses

        val blockedIds = blockedParticipants.map { it.id }

        return when {
            // both lists are shown
            participantStatuses.statuses.containsAll(
                    setOf(
                            "blocked",
                            "joined"
                    )
            ) -> {
                // Blocked participants stay visible with their new status, so the list keeps its
                // members and totalCount is unchanged.
                participantListActions.onListUpdated(
                        participants = state.participants.merge(blockedParticipants),
                        hasNext = state.hasNext,
                        nextCursor = state.nextCursor,
                        totalCount = state.totalCount
                )
            }

            // the joined list is shown
            participantStatuses.statuses.contains("joined") -> {
                // Example: participants [a, b, c] with totalCount 10, and b is blocked. The loop
                // keeps [a, c], removeCount is 1 and totalCount becomes 9. Ids that are not in the
                // list remove nothing.
                val participants = ArrayList<ChatParticipant>()

                for (participant in state.participants) {
                    if (!blockedIds.contains(participant.id)) {
                        participants.add(participant)
                    }
                }

                val removeCount = state.participants.size - participants.size

                participantListActions.onListUpdated(
                        participants = participants,
                        hasNext = state.hasNext,
                        nextCursor = state.nextCursor,
                        totalCount = state.totalCount - removeCount
                )
            }

            // the blocked list is shown
            participantStatuses.statuses.contains("blocked") -> {
                val participants = state.participants.merge(blockedParticipants)
                // addCount counts only ids that were absent. Blocking someone already listed
                // replaces that entry and leaves totalCount as it is.
                val addCount = participants.size - state.participants.size

                participantListActions.onListUpdated(
                        participants = participants,
                        hasNext = state.hasNext,
                        nextCursor = state.nextCursor,
                        totalCount = state.totalCount + addCount
                )
            }

            // list filtered by other statuses
            else -> {
                // With any other filter the list is not edited, and only an Idle status is
                // emitted.
                participantListActions.updateStatus(ParticipantListStatus.Idle)
            }
        }
    }

    /**
     * Mirrors onParticipantsBlocked with the joined and blocked roles swapped. Here too the
     * combined filter must be tested before the single-status branches.
     */
    internal fun onParticipantsUnblocked(
            state: ParticipantListState,
            joinedParticipants: List<ChatParticipant>): Action {
        val participantStatuses = state.participantStatuses

        val joinedIds = joinedParticipants.map { it.id }

        return when {
            // both lists are shown
            participantStatuses.statuses.containsAll(
                    setOf(
                            "blocked",
                            "joined"
                    )
            ) -> {
                participantListActions.onListUpdated(
                        participants = state.participants.merge(joinedParticipants),
                        hasNext = state.hasNext,
                        nextCursor = state.nextCursor,
                        totalCount = state.totalCount
                )
            }

            // the blocked list is shown
            participantStatuses.statuses.contains("blocked") -> {
                val participants = ArrayList<ChatParticipant>()

                for (participant in state.participants) {
                    if (!joinedIds.contains(participant.id)) {
                        participants.add(participant)
                    }
                }

                // Example: a blocked list [x, y] with totalCount 2, and y is unblocked. [x]
                // remains, removeCount is 1 and totalCount becomes 1.
                val removeCount = state.participants.size - participants.size

                participantListActions.onListUpdated(
                        participants = participants,
                        hasNext = state.hasNext,
                        nextCursor = state.nextCursor,
                        totalCount = state.totalCount - removeCount
                )
            }

            // the joined list is shown
            participantStatuses.statuses.contains("joined") -> {
                val participants = state.participants.merge(joinedParticipants)
                // As in the blocked case, only newly added ids raise totalCount. An id already
                // present is replaced in place.
                val addCount = participants.size - state.participants.size

                participantListActions.onListUpdated(
                        participants = participants,
                        hasNext = state.hasNext,
                        nextCursor = state.nextCursor,
                        totalCount = state.totalCount + addCount
                )
            }

            // list filtered by other statuses
            else -> {
                participantListActions.updateStatus(ParticipantListStatus.Idle)
            }
        }
    }

    /**
     * Builds new items through copy(status = ...), so the source list is left as it was. These
     * items give unblocked participants their new status before the merge.
     */
    internal fun List<ChatParticipant>.asJoined(): List<ChatParticipant> {
        return map { it.copy(status = "joined") }
    }

    /**
     * Builds the blocked-status items that onParticipantsBlocked merges into or removes from the
     * list.
     */
    internal fun List<ChatParticipant>.asBlocked(): List<ChatParticipant> {
        return map { it.copy(status = "blocked") }
    }

    /**
     * Replaces the whole list with the page's items and takes hasNext, the cursor and totalCount
     * from the server. Used for the first page.
     */
    private fun PaginatedListResponse<ChatParticipant>.toStateActionObservable(): Observable<Action> {
        val action = participantListActions.onListUpdated(
                participants = items,
                hasNext = hasNext,
                nextCursor = nextPageCursor,
                totalCount = totalCount
        )

        return action.toObservable()
    }

    /**
     * Keeps current and merges the page into it. totalCount and the paging fields come from the
     * response, not from the size of the merged list.
     */
    internal fun PaginatedListResponse<ChatParticipant>.toStateActionObservable(current: List<ChatParticipant>): Observable<Action> {
        val action = participantListActions.onListUpdated(
                participants = current.merge(items),
                hasNext = hasNext,
                nextCursor = nextPageCursor,
                totalCount = totalCount
        )

        return action.toObservable()
    }

    /**
     * Wraps a status in an update-status action, which gives the error paths the
     * Observable<Action> type that onErrorResumeNext needs.
     */
    private fun ParticipantListStatus.toStateActionObservable(): Observable<Action> {
        val action = participantListActions.updateStatus(this)
        return action.toObservable()
    }

    // Replaces participants with matching ids, appends the rest
    private fun List<ChatParticipant>.merge(participants: List<ChatParticipant>): List<ChatParticipant> {
        // Works on a copy, so the receiver stays unchanged. Example: [a, b] merged with [b2, c]
        // gives [a, b2, c]. The lookup is linear for each item. Because appended items are
        // searched too, an id repeated in the argument ends up with its last occurrence.
        val copy = toMutableList()

        participants.forEach {
            val index = copy.indexOfFirst { old -> old.id == it.id }

            if (index == -1) {
                copy.add(it)
            } else {
                copy[index] = it
            }
        }

        return copy
    }
}
