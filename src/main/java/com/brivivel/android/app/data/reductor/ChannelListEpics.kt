package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.PaginatedListResponse
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.model.chat.isPublic
import com.brivivel.android.app.providers.retroapi.RpcApi
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.observable.Epics
import rx.Observable

/**
 * Epics of the event's channel list (its public conversations): paging from the server and keeping
 * the list and its unread count in step with the conversations changed in this stage.
 */
class ChannelListEpics {

    private val listActions: ChannelListActions = Actions.from(ChannelListActions::class.java)

    /**
     * The first page replaces the whole list. A failed request sets ERROR.
     */
    fun reload(rpcApi: RpcApi): AppStageEpic {
        return object : AppStageEpic {
            override fun run(actions: Observable<Action>, state: Cursor<AppStageState>): Observable<Any> {
                return actions.filter(Epics.ofType(ChannelListActions.RELOAD))
                        .switchMap {
                            rpcApi.fetchChannelsInitial(CHANNELS_PAGE_SIZE)
                                    .toObservable()
                                    .map<Any> { page -> listUpdated(page.items, page) }
                                    .onErrorReturn { listActions.updateStatus(ChannelListStatus.ERROR) }
                        }
            }
        }
    }

    /**
     * Fetches the page after the stored cursor and appends the channels not listed yet. Without a
     * cursor the status goes back to IDLE.
     */
    fun loadMore(rpcApi: RpcApi): AppStageEpic {
        return object : AppStageEpic {
            override fun run(actions: Observable<Action>, state: Cursor<AppStageState>): Observable<Any> {
                return actions.filter(Epics.ofType(ChannelListActions.LOAD_MORE))
                        .switchMap {
                            val cursor = state.state.channels().nextCursor
                            if (cursor.isNullOrEmpty()) {
                                Observable.just<Any>(listActions.updateStatus(ChannelListStatus.IDLE))
                            } else {
                                rpcApi.fetchChannelsPage(cursor)
                                        .toObservable()
                                        .map<Any> { page ->
                                            val loaded = state.state.channels().conversations
                                            val loadedIds = loaded.map { it.id }.toSet()
                                            listUpdated(loaded + page.items.filter { it.id !in loadedIds }, page)
                                        }
                                        .onErrorReturn { listActions.updateStatus(ChannelListStatus.ERROR) }
                            }
                        }
            }
        }
    }

    /**
     * A created, updated, edited or left public conversation of this event replaces the listed one
     * with the same id, or goes first in the list; a cleared one is taken off it.
     */
    fun insertOrUpdate(eventId: String?): AppStageEpic {
        return object : AppStageEpic {
            override fun run(actions: Observable<Action>, state: Cursor<AppStageState>): Observable<Any> {
                return actions.filter { action -> action.type in INSERT_OR_UPDATE_TYPES || action.type in REMOVE_TYPES }
                        .flatMap { action ->
                            val conversation = action.values[0] as Conversation
                            val listState = state.state.channels()
                            val conversations = listState.conversations
                            val listed = conversations.any { it.id == conversation.id }
                            val updated = when {
                                action.type in REMOVE_TYPES -> conversations.filter { it.id != conversation.id }
                                listed -> conversations.map { if (it.id == conversation.id) conversation else it }
                                conversation.isChannelOf(eventId) -> listOf(conversation) + conversations
                                else -> conversations
                            }
                            if (updated == conversations) {
                                Observable.empty<Any>()
                            } else {
                                Observable.just<Any>(listActions.onListUpdated(updated, listState.hasNext, listState.nextCursor))
                            }
                        }
            }
        }
    }

    /**
     * The unread count is the sum of the listed channels' unread messages. It is sent only when it
     * differs from the stored count.
     */
    fun onUnreadCountUpdated(eventId: String?): AppStageEpic {
        return object : AppStageEpic {
            override fun run(actions: Observable<Action>, state: Cursor<AppStageState>): Observable<Any> {
                return actions.filter(Epics.ofType(ChannelListActions.LIST_UPDATED))
                        .flatMap {
                            val listState = state.state.channels()
                            val unread = listState.conversations
                                    .filter { it.isChannelOf(eventId) }
                                    .sumOf { it.unread }
                            if (unread != listState.unreadCount) {
                                Observable.just<Any>(listActions.onUnreadCountUpdated(unread))
                            } else {
                                Observable.empty<Any>()
                            }
                        }
            }
        }
    }

    /**
     * An ERROR status is shown once, then the list goes back to IDLE so it can be loaded again.
     */
    fun updateStatus(): AppStageEpic {
        return object : AppStageEpic {
            override fun run(actions: Observable<Action>, state: Cursor<AppStageState>): Observable<Any> {
                return actions.filter(Epics.ofType(ChannelListActions.UPDATE_STATUS))
                        .flatMap { action ->
                            if (action.values[0] == ChannelListStatus.ERROR) {
                                Observable.just<Any>(listActions.updateStatus(ChannelListStatus.IDLE))
                            } else {
                                Observable.empty<Any>()
                            }
                        }
            }
        }
    }

    private fun listUpdated(conversations: List<Conversation>, page: PaginatedListResponse<Conversation>): Action =
            listActions.onListUpdated(conversations, page.hasNext, page.nextPageCursor)

    /**
     * A public conversation of the given event; without an event id every public one counts.
     */
    private fun Conversation.isChannelOf(eventId: String?): Boolean =
            isPublic && (eventId.isNullOrEmpty() || event.id.isEmpty() || event.id == eventId)

    companion object {
        const val CHANNELS_PAGE_SIZE = 20

        @JvmField
        val INSERT_OR_UPDATE_TYPES = setOf(ConversationActions.CREATED, ConversationActions.UPDATED, ConversationActions.EDITED,
                ConversationActions.LEFT)

        @JvmField
        val REMOVE_TYPES = setOf(ConversationActions.CLEARED)
    }
}
