package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.dagger.annotations.EventId
import com.brivivel.android.app.providers.retroapi.RpcApi
import com.yheriatovych.reductor.Action
import g.r.a.b
import g.r.a.k.d_2
import q.v.a.c3
import q.v.a.f_2
import rx.Observable
import java.util.concurrent.TimeUnit

class ChatPermissionsEpics {

    fun update(rpcApi: RpcApi, @EventId eventId: String?): AppStageEpic = AppStageEpic { actions, state ->
        actions.d(d_2(ChatPermissionsActions.UPDATE))
                .h {
                    // Without an event id no permissions request is made.
                    eventId?.let {
                        rpcApi.messagingPermissions()
                                .a(10L, TimeUnit.SECONDS)
                                .d { }
                                .b { result ->
                                    val actions = b.a(ChatPermissionsActions::class.java)
                                    actions.updated(result).toObservable()
                                }
                    } ?: f_2.h as Observable<Action>
                }.a(c3.a.a)
    }

}
