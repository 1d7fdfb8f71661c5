/*
 * Reacts to chat actions with server calls and turns the results into follow-up chat actions. Each
 * epic filters the action stream by one type string, reads its inputs from the action's values or
 * the current chat state, calls RpcApi, and maps the reply to an action built by the chatActions
 * proxy. Because of switchMap, a new action of the same type drops the response of a request that
 * is still running. Request failures are caught inside each inner stream. Some are retried first,
 * then either swallowed or turned into a fallback action.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.chat.messages.Message
import com.brivivel.android.app.model.chat.messages.MessageContent
import com.brivivel.android.app.model.chat.messages.TextMessage
import com.brivivel.android.app.model.chat.messages.asBriefReply
import com.brivivel.android.app.providers.retroapi.RpcApi
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.observable.Epics
import rx.Observable

class ChatEpics {


    /**
     * Proxy over ChatActions that builds the Action objects these epics emit.
     */
    val chatActions = Actions.from(ChatActions::class.java)

    /**
     * Swaps each TextMessage attachment for its asBriefReply form before sending. Other
     * attachments are kept as they are, and a null attachment list stays null.
     */
    private fun MessageContent.withPreparedAttachments(): MessageContent {
        return copy(attachments = attachments?.map {
            if (it is TextMessage) it.asBriefReply() else it
        })
    }

    fun loadNew(rpcApi: RpcApi): AppStageEpic = AppStageEpic { actions, state ->
        actions.filter(Epics.ofType("CHAT_LOAD_NEW"))
                .switchMap { msg ->
                    val state = state.state.chatState()
                    // The cursor is read from the state at the moment the action arrives. If it is
                    // null or empty, no request is made and no action is emitted. Otherwise the
                    // fetch gets one extra attempt on error, and a second failure emits nothing.
                    val newCursor = state.newCursor
                    if (!newCursor.isNullOrEmpty()) {
                        (rpcApi.fetchMessagesPage(newCursor)
                                .retry(1L)
                                .doOnSuccess { })
                                .flatMapObservable { newMsgs ->
                                    chatActions.newLoaded(newMsgs).toObservable()
                                }
                                .onErrorResumeNext(Observable.empty<Action>())
                    } else {
                        Observable.empty<Action>()
                    }
                }
    }

    fun loadOld(rpcApi: RpcApi): AppStageEpic = AppStageEpic { actions, state ->
        actions.filter(Epics.ofType("CHAT_LOAD_OLD"))
                .switchMap { msg ->
                    val state = state.state.chatState()
                    // This is the same flow as loadNew, but it uses oldCursor and emits oldLoaded.
                    val oldCursor = state.oldCursor
                    if (!oldCursor.isNullOrEmpty()) {
                        (rpcApi.fetchMessagesPage(oldCursor)
                                .retry(1L)
                                .doOnSuccess { })
                                .flatMapObservable { oldMsgs ->
                                    chatActions.oldLoaded(oldMsgs).toObservable()
                                }
                                .onErrorResumeNext(Observable.empty<Action>())
                    } else {
                        Observable.empty<Action>()
                    }
                }
    }

    fun readMessage(rpcApi: RpcApi): AppStageEpic = AppStageEpic { actions, state ->
        actions.filter(Epics.ofType("CHAT_READ_MESSAGE"))
                .switchMap { msg ->
                    val cached = msg.values[0] as Message
                    val markRead = rpcApi.markMessageRead(cached.conversationId, cached.id)
                            .andThen(chatActions.notifyRead(cached.withSeen(true)).toObservable())
                    // The server call and the notification together are retried up to twice more.
                    // If they still fail, notifyRead carries the original message without
                    // withSeen(true).
                    markRead.retry(2L)
                            .onErrorReturn { chatActions.notifyRead(cached) }
                            ?: Observable.empty<Action>()
                }
    }


    fun reload(rpcApi: RpcApi): AppStageEpic = AppStageEpic { actions, state ->
        actions.filter(Epics.ofType("CHAT_RELOAD"))
                .switchMap { msg ->
                    val prevState = state.state.chatState()
                    // A value of -1 in the first slot is treated as no anchor, so it becomes null.
                    val beforeMessageId = (msg.values[0] as Int?).takeUnless { it == -1 }
                    // If the previous state has hasOld set, the page size is 10, otherwise 30.
                    val count = if (prevState.hasOld) 10 else 30

                    // With an anchor the limit is beforeMessageId + count, e.g. 100 + 10 = 110.
                    // Without one it is just count. The action's second argument is a
                    // List<String> or null.
                    val initial = rpcApi.fetchMessagesInitial(
                            prevState.conversationId,
                            beforeMessageId?.plus(count) ?: count,
                            beforeMessageId,
                            msg.values[1] as List<String>?)
                    // No retry here, so any error ends this reload silently with no reloaded
                    // action.
                    initial.map { result -> result }
                            .flatMapObservable { result ->
                                chatActions.reloaded(result).toObservable()
                            }
                            .onErrorResumeNext(Observable.empty<Action>())
                }
    }

    fun removeMessage(rpcApi: RpcApi): AppStageEpic = AppStageEpic { actions, state ->
        actions.filter(Epics.ofType("CHAT_REMOVE_MESSAGE"))
                .switchMap { msg ->
                    val textMessage = msg.values[0] as TextMessage
                    // Only a message with a non-empty id is removed on the server. This epic never
                    // emits an action, even on success, and errors left after two retries are
                    // dropped.
                    textMessage.id
                            .takeUnless { it.isEmpty() }
                            ?.let { id ->
                                rpcApi
                                        .removeMessage(id)
                                        .andThen(Observable.empty<Action>())
                                        .retry(2L)
                                        .onErrorResumeNext { Observable.empty<Action>() }
                            }
                            ?: Observable.empty<Action>()
                }
    }

    fun sendMessage(rpcApi: RpcApi): AppStageEpic = AppStageEpic { actions, state ->
        actions.filter(Epics.ofType("CHAT_SEND_MESSAGE"))
                .switchMap { msg ->
                    val textMessage = msg.values[0] as TextMessage
                    // An empty id means the message is new and is sent with chatSend. A non-empty
                    // id edits the existing message at revision rev.
                    val req = if (textMessage.id.isEmpty()) {
                        rpcApi.chatSend(textMessage.conversationId,
                                textMessage.content.withPreparedAttachments())
                    } else {
                        rpcApi.editMessage(textMessage.id,
                                textMessage.rev, textMessage.content.withPreparedAttachments())
                    }

                    // The server's copy keeps the local tag. On failure the local message comes
                    // back as failed, to be sent again.
                    req.flatMapObservable { sent ->
                        chatActions.messageUpdated(sent.copy(tag = textMessage.tag)).toObservable()
                    }.retry(2L)
                            .onErrorReturn { chatActions.messageUpdated(textMessage.copy(state = "internal-failed")) }
                }
    }
}
