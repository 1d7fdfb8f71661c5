/*
 * Builds global epics over the app's action stream. onChatUpdated watches chat actions forwarded
 * to an app stage and copies that stage's chat state into the chat list when it differs. onUpdate
 * and onGlobalClear only cause side effects: after a debounce they write the message cache through
 * the Persister and dispatch nothing back to the store.
 */
package com.brivivel.android.app.data.reductor.meta

import com.brivivel.android.app.dagger.annotations.ForApplication
import com.brivivel.android.app.data.reductor.ChatViewState
import com.brivivel.android.app.data.reductor.toObservable
import com.brivivel.android.app.model.chat.messages.Message
import com.brivivel.android.app.persistance.Persister
import com.brivivel.android.app.persistance.StorageKeys
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.Store
import com.yheriatovych.reductor.observable.Epics
import rx.Observable
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ChatListEpics {

    /**
     * Matches only the listed chat action types; an action with a null type is never a chat
     * update.
     */
    fun isChatUpdate(action: Action): Boolean {
        val type: String = action.type ?: return false
        return when (type) {
            "CHAT_OLD_LOADED" -> true
            "CHAT_RELOADED" -> true
            "CHAT_REMOVE_MESSAGE" -> true
            "CHAT_READ_MESSAGE" -> true
            "CHAT_NEW_LOADED" -> true
            "CHAT_MESSAGE_READ" -> true
            "CHAT_SEND_MESSAGE" -> true
            "CHAT_MESSAGE_UPDATED" -> true
            else -> false
        }
    }

    fun onChatUpdated(): GlobalAppEpic {
        return object: GlobalAppEpic{
            override fun run(actions: Observable<Action>, state: Store<GlobalAppState>): Observable<Any> {
                // Forwarded actions carry two strings at values 0 and 1, which look up the app
                // stage, and the wrapped chat action at value 2.
                return actions.filter { x -> x.type == "META_ACTION_DISPATCH_TO_APPSTAGE"
                    && isChatUpdate(x.getValue<Action>(2)) }
                    .switchMap { action ->
                        val oldState = state.state.getAppStageState(
                                action.getValue<String>(0), action.getValue<String>(1))?.chatState()
                        // No stage, or a stage without chat state, yields no action; switchMap
                        // lets a newer forwarded action replace any inner stream still running.
                        if(oldState == null) {
                            Observable.empty<Any>()
                        } else {
                            val newState = state.state.chatListState().chats[oldState.conversationId]
                            // An entry equal to the stage's chat state, by data class equality on
                            // the whole ChatState, emits nothing.
                            if(newState != null && newState == oldState) {
                                Observable.empty<Any>()
                            } else {
                                // Chat list keeps the chat with a reset view state
                                val action = Actions.from(ChatListActions::class.java).update(oldState.copy(viewState = ChatViewState()))
                                action.toObservable()
                            }
                        }
                    }
            }
        }
    }

    fun onGlobalClear(@ForApplication persister: Persister): GlobalAppEpic {
        return object : GlobalAppEpic {
            override fun run(actions: Observable<Action>, state: Store<GlobalAppState>): Observable<Any>? {
                // A burst of clear actions leads to one save, one second after the last; mapping
                // to empty dispatches nothing back.
                return actions.filter(Epics.ofType("META_ACTION_CLEAR"))
                        .debounce(1, TimeUnit.SECONDS, Schedulers.io())
                        .doOnNext { persister.save(StorageKeys.MESSAGES, emptyMap<String, List<Message>>()) }
                        .flatMap { Observable.empty<Any>() }
            }
        }
    }
    fun onUpdate(@ForApplication persister: Persister): GlobalAppEpic {
        return object : GlobalAppEpic {
            override fun run(actions: Observable<Action>, state: Store<GlobalAppState>): Observable<Any>? {
                // Debounced by five seconds on the io scheduler, so rapid updates lead to a single
                // write once they stop.
                return actions.filter(Epics.ofType("CHAT_LIST_UPDATE"))
                        .debounce(5, TimeUnit.SECONDS, Schedulers.io())
                        .doOnNext {
                            // State is read after the debounce, so the latest chats are saved;
                            // each keeps its first 500 messages and chats left empty are dropped,
                            // e.g. 800 messages save 500 and zero saves no entry.
                            persister.save(StorageKeys.MESSAGES, state.state.chatListState().chats
                                    .mapValues{ it.value.messages.take(CACHED_MESSAGES_LIMIT) }
                                    .filterValues { it.isNotEmpty() })
                        }
                        .flatMap { Observable.empty<Any>() }
            }
        }
    }

}
