package com.brivivel.android.app.data.reductor.meta

import com.brivivel.android.app.dagger.annotations.ForApplication
import com.brivivel.android.app.data.reductor.ConversationActions
import com.brivivel.android.app.model.PaginatedListResponse
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.model.chat.isPublic
import com.brivivel.android.app.persistance.Persister
import com.brivivel.android.app.persistance.StorageKeys
import com.brivivel.android.app.providers.retroapi.RpcApi
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.Store
import com.yheriatovych.reductor.observable.Epics
import rx.Observable
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Epics of the app-wide conversation list: paging from the server, saving the list, and keeping it
 * in step with the conversation results of the app's stages, which ConversationsMiddleware passes
 * on unwrapped.
 */
class ConversationListEpics {

    private val listActions: ConversationListActions = Actions.from(ConversationListActions::class.java)

    /**
     * The first page replaces the whole list. A failed request sets ERROR.
     */
    fun reload(@ForApplication rpcApi: RpcApi): GlobalAppEpic {
        return object : GlobalAppEpic {
            override fun run(actions: Observable<Action>, state: Store<GlobalAppState>): Observable<Any> {
                return actions.filter(Epics.ofType(ConversationListActions.RELOAD))
                        .switchMap {
                            rpcApi.fetchConversationsInitial(CONVERSATIONS_PAGE_SIZE)
                                    .toObservable()
                                    .map<Any> { page -> listUpdated(page.items, page) }
                                    .onErrorReturn { listActions.updateStatus(ConversationListStatus.ERROR) }
                        }
            }
        }
    }

    /**
     * Fetches the page after the stored cursor and appends the conversations not listed yet.
     * Without a cursor nothing is requested and the status goes back to IDLE.
     */
    fun loadMore(@ForApplication rpcApi: RpcApi): GlobalAppEpic {
        return object : GlobalAppEpic {
            override fun run(actions: Observable<Action>, state: Store<GlobalAppState>): Observable<Any> {
                return actions.filter(Epics.ofType(ConversationListActions.LOAD_MORE))
                        .switchMap {
                            val cursor = state.state.conversationListState().nextCursor
                            if (cursor.isNullOrEmpty()) {
                                Observable.just<Any>(listActions.updateStatus(ConversationListStatus.IDLE))
                            } else {
                                rpcApi.fetchConversationsPage(cursor)
                                        .toObservable()
                                        .map<Any> { page ->
                                            val loaded = state.state.conversationListState().conversations
                                            val loadedIds = loaded.map { it.id }.toSet()
                                            listUpdated(loaded + page.items.filter { it.id !in loadedIds }, page)
                                        }
                                        .onErrorReturn { listActions.updateStatus(ConversationListStatus.ERROR) }
                            }
                        }
            }
        }
    }

    /**
     * Saves the list one second after the last update in a burst. This epic never emits actions.
     */
    fun onConversationsListUpdated(@ForApplication persister: Persister): GlobalAppEpic {
        return object : GlobalAppEpic {
            override fun run(actions: Observable<Action>, state: Store<GlobalAppState>): Observable<Any> {
                return actions.filter(Epics.ofType(ConversationListActions.LIST_UPDATED))
                        .debounce(1, TimeUnit.SECONDS, Schedulers.io())
                        .doOnNext {
                            persister.save(StorageKeys.CONVERSATIONS, state.state.conversationListState().conversations)
                        }
                        .flatMap { Observable.empty<Any>() }
            }
        }
    }

    /**
     * The unread count is the sum of the listed conversations' unread messages. It is sent only
     * when it differs from the stored count.
     */
    fun onUnreadCountUpdated(): GlobalAppEpic {
        return object : GlobalAppEpic {
            override fun run(actions: Observable<Action>, state: Store<GlobalAppState>): Observable<Any> {
                return actions.filter(Epics.ofType(ConversationListActions.LIST_UPDATED))
                        .flatMap {
                            val listState = state.state.conversationListState()
                            val unread = listState.conversations.sumOf { it.unread }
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
     * A created, updated or edited private conversation replaces the listed one with the same id, or goes
     * first in the list when it is not listed yet.
     */
    fun insertOrUpdate(): GlobalAppEpic {
        return object : GlobalAppEpic {
            override fun run(actions: Observable<Action>, state: Store<GlobalAppState>): Observable<Any> {
                // a public channel belongs to the channel list only
                return actions.filter { action -> action.type in INSERT_OR_UPDATE_TYPES && !(action.values[0] as Conversation).isPublic }
                        .flatMap { action ->
                            val conversation = action.values[0] as Conversation
                            val listState = state.state.conversationListState()
                            val conversations = listState.conversations
                            val updated = if (conversations.any { it.id == conversation.id }) {
                                conversations.map { if (it.id == conversation.id) conversation else it }
                            } else {
                                listOf(conversation) + conversations
                            }
                            listChanged(listState, updated)
                        }
            }
        }
    }

    /**
     * A left or cleared conversation is taken off the list.
     */
    fun remove(): GlobalAppEpic {
        return object : GlobalAppEpic {
            override fun run(actions: Observable<Action>, state: Store<GlobalAppState>): Observable<Any> {
                return actions.filter { action -> action.type in REMOVE_TYPES }
                        .flatMap { action ->
                            val conversation = action.values[0] as Conversation
                            val listState = state.state.conversationListState()
                            listChanged(listState, listState.conversations.filter { it.id != conversation.id })
                        }
            }
        }
    }

    /**
     * An ERROR status is shown once, then the list goes back to IDLE so it can be loaded again.
     */
    fun updateStatus(): GlobalAppEpic {
        return object : GlobalAppEpic {
            override fun run(actions: Observable<Action>, state: Store<GlobalAppState>): Observable<Any> {
                return actions.filter(Epics.ofType(ConversationListActions.UPDATE_STATUS))
                        .flatMap { action ->
                            if (action.values[0] == ConversationListStatus.ERROR) {
                                Observable.just<Any>(listActions.updateStatus(ConversationListStatus.IDLE))
                            } else {
                                Observable.empty<Any>()
                            }
                        }
            }
        }
    }

    private fun listUpdated(conversations: List<Conversation>, page: PaginatedListResponse<Conversation>): Action =
            listActions.onListUpdated(conversations, page.hasNext, page.nextPageCursor ?: "")

    /**
     * An update keeping the paging of listState, or nothing when the list is unchanged.
     */
    private fun listChanged(listState: ConversationListState, conversations: List<Conversation>): Observable<Any> =
            if (conversations == listState.conversations) {
                Observable.empty()
            } else {
                Observable.just(listActions.onListUpdated(conversations, listState.hasNext, listState.nextCursor ?: ""))
            }

    companion object {
        /**
         * Results of the stages' ConversationEpics, as ConversationsMiddleware passes them on.
         */
        @JvmField
        val INSERT_OR_UPDATE_TYPES = setOf(ConversationActions.CREATED, ConversationActions.UPDATED, ConversationActions.EDITED)

        @JvmField
        val REMOVE_TYPES = setOf(ConversationActions.LEFT, ConversationActions.CLEARED)
    }
}
