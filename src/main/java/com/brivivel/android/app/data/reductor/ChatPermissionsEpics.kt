/*
 * Fetches the messaging permissions when CHAT_PERMISSIONS_UPDATE is dispatched and emits
 * CHAT_PERMISSIONS_UPDATED with the result. The request runs only when an event id was injected.
 * switchMap drops a pending response when a newer update arrives.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.dagger.annotations.EventId
import com.brivivel.android.app.providers.retroapi.RpcApi
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.observable.Epics
import rx.Observable
import java.util.concurrent.TimeUnit

class ChatPermissionsEpics {

    fun update(rpcApi: RpcApi, @EventId eventId: String?): AppStageEpic = AppStageEpic { actions, state ->
        actions.filter(Epics.ofType(ChatPermissionsActions.UPDATE))
                .switchMap {
                    eventId?.let {
                        // A reply slower than 10 seconds counts as an error, and any error,
                        // including that timeout, emits nothing.
                        rpcApi.messagingPermissions()
                                .timeout(10L, TimeUnit.SECONDS)
                                .doOnSuccess { }
                                .flatMapObservable { result ->
                                    val actions = Actions.from(ChatPermissionsActions::class.java)
                                    actions.updated(result).toObservable()
                                }
                                .onErrorResumeNext(Observable.empty<Action>())
                    } ?: Observable.empty<Action>()
                }
    }

}
