package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.chat.messages.Message
import com.brivivel.android.app.model.chat.messages.MessageContent
import com.brivivel.android.app.model.chat.messages.TextMessage
import com.brivivel.android.app.model.chat.messages.asBriefReply
import com.brivivel.android.app.providers.retroapi.RpcApi
import com.yheriatovych.reductor.Action
import g.r.a.b
import g.r.a.k.d_2
import q.v.a.c3
import q.v.a.e4
import q.v.a.f0
import q.v.a.f_2
import rx.Observable
import rx.Single

class ChatEpics {


    val chatActions = b.a(ChatActions::class.java)

    /**
     * Only TextMessage attachments become brief replies; other attachments are kept as they are.
     * Null attachments stay null.
     */
    private fun MessageContent.withPreparedAttachments(): MessageContent {
        return copy(attachments = attachments?.map {
            if (it is TextMessage) it.asBriefReply() else it
        })
    }

    fun loadNew(rpcApi: RpcApi): AppStageEpic = AppStageEpic { actions, state ->
        actions.d(d_2("CHAT_LOAD_NEW"))
                .h { msg ->
                    val state = state.state.chatState()
                    val newCursor = state.newCursor
                    // A null or empty cursor means there is no newer page, so no request is made.
                    if (!newCursor.isNullOrEmpty()) {
                        (rpcApi.fetchMessagesPage(newCursor)
                                .a(1L)
                                .d { })
                                .b { newMsgs ->
                                    chatActions.newLoaded(newMsgs).toObservable()
                                }
                    } else {
                        f_2.h as Observable<Action>
                    }
                }.a(c3.a.a)
    }

    fun loadOld(rpcApi: RpcApi): AppStageEpic = AppStageEpic { actions, state ->
        actions.d(d_2("CHAT_LOAD_OLD"))
                .h { msg ->
                    val state = state.state.chatState()
                    val oldCursor = state.oldCursor
                    // A null or empty cursor means there is no older page, so no request is made.
                    if (!oldCursor.isNullOrEmpty()) {
                        (rpcApi.fetchMessagesPage(oldCursor)
                                .a(1L)
                                .d { })
                                .b { oldMsgs ->
                                    chatActions.oldLoaded(oldMsgs).toObservable()
                                }
                    } else {
                        f_2.h as Observable<Action>
                    }
                }.a(c3.a.a)
    }

    fun readMessage(rpcApi: RpcApi): AppStageEpic = AppStageEpic { actions, state ->
        actions.d(d_2("CHAT_READ_MESSAGE"))
                .h { msg ->
                    val cached = msg.b[0] as Message<MessageContent>
                    // After marking the message read on the server, it emits notifyRead with seen
                    // set to true. The lambda below emits the cached message unchanged.
                    val markRead = rpcApi.markMessageRead(cached.conversationId, cached.id)
                            .a(chatActions.notifyRead(cached.withSeen(true)).toObservable())
                    f0.a(markRead, 2L)
                            .j { chatActions.notifyRead(cached) }
                            ?: f_2.h as Observable<Action>
                }.a(c3.a.a)
    }


    fun reload(rpcApi: RpcApi): AppStageEpic = AppStageEpic { actions, state ->
        actions.d(d_2("CHAT_RELOAD"))
                .h { msg ->
                    val prevState = state.state.chatState()
                    // -1 means no anchor message and is treated as null.
                    val beforeMessageId = (msg.b[0] as Int?).takeUnless { it == -1 }
                    // The page size is 10 when older history exists and 30 otherwise.
                    val count = if (prevState.hasOld) 10 else 30

                    // With an anchor the limit is beforeMessageId + count, e.g. 100 + 10 = 110.
                    // Without one it is just count. The action's second argument must be a
                    // List<String>.
                    val initial = rpcApi.fetchMessagesInitial(
                            prevState.conversationId,
                            beforeMessageId?.plus(count) ?: count,
                            beforeMessageId,
                            msg.b[1] as List<String>)
                    Single(e4(initial.a_4) { result -> result })
                            .b { result ->
                                chatActions.reloaded(result).toObservable()
                            }
                }.a(c3.a.a)
    }

    fun removeMessage(rpcApi: RpcApi): AppStageEpic = AppStageEpic { actions, state ->
        actions.d(d_2("CHAT_REMOVE_MESSAGE"))
                .h { msg ->
                    val textMessage = msg.b[0] as TextMessage
                    // An empty id means the message has no server copy, so no remove request is
                    // sent.
                    textMessage.id
                            .takeUnless { it.isEmpty() }
                            ?.let { id ->
                                f0.a(rpcApi
                                        .removeMessage(id)
                                        .a(f_2.h as Observable<Action>), 2L)
                                        .i { f_2.h as Observable<Action> }
                            }
                            ?: f_2.h as Observable<Action>
                }.a(c3.a.a)
    }

    fun sendMessage(rpcApi: RpcApi): AppStageEpic = AppStageEpic { actions, state ->
        actions.d(d_2("CHAT_SEND_MESSAGE"))
                .h { msg ->
                    val textMessage = msg.b[0] as TextMessage
                    // An empty id marks a new message sent with chatSend. Otherwise the message is
                    // edited using its id and rev.
                    val req = if (textMessage.id.isEmpty()) {
                        rpcApi.chatSend(textMessage.conversationId,
                                textMessage.content.withPreparedAttachments())
                    } else {
                        rpcApi.editMessage(textMessage.id,
                                textMessage.rev, textMessage.content.withPreparedAttachments())
                    }

                    // The server's copy keeps the local tag. The lambda below emits the original
                    // local message instead.
                    req.b { sent ->
                        chatActions.messageUpdated(sent.copy(tag = textMessage.tag)).toObservable()
                    }.let { f0.a(it, 2L) }
                            .j { chatActions.messageUpdated(textMessage) }
                }.a(c3.a.a)
    }
}
