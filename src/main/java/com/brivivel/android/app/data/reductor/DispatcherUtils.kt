/*
 * Helpers for a Reductor Dispatcher: post builds an action creator proxy for type T with
 * Actions.from, hands it to the block and dispatches the Action the block returns; toObservable
 * wraps one action in a single-item Observable.
 */
package com.brivivel.android.app.data.reductor

import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.Dispatcher
import rx.Observable

inline fun <reified T> Dispatcher.post(createActionBlock: (T) -> Action) {
    dispatch(createActionBlock(stateActions<T>()))
}

inline fun <reified T> stateActions(): T {
    return Actions.from(T::class.java)
}

fun Action.toObservable(): Observable<Action> {
    return Observable.just(this)
}
