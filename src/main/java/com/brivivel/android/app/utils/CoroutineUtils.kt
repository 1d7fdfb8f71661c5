/*
 * Bridges reductor cursors and RxJava Singles into coroutines. asFlow emits the cursor's current
 * state, then each state the subscription reports, and cancels the subscription once the flow's
 * collector stops. await suspends until the Single emits or errors, and unsubscribes if the
 * coroutine is cancelled first.
 */
package com.brivivel.android.app.utils

import com.yheriatovych.reductor.Cursor

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.suspendCancellableCoroutine

import rx.Observer
import rx.Single

/**
 * Convert the cursor into a flow of its states.
 */
fun <State> Cursor<State>.asFlow(): Flow<State> = channelFlow {
  // The current state is sent before subscribing, so collectors get an initial value without
  // waiting for a change.
  offer(state)
  val subscription = this@asFlow.subscribe(ChannelOfferCallback(this))
  awaitClose(CancelSubscriptionAction(subscription))
}

/**
 * RxJava Single to coroutine await suspend function.
 */
suspend fun <T> Single<T>.await(): T = suspendCancellableCoroutine { continuation ->
  val subscription = subscribe(object : Observer<T> {
    override fun onError(error: Throwable) {
      continuation.resumeWithException(error)
    }

    override fun onNext(t: T) {
      continuation.resume(t)
    }

    override fun onCompleted() {}
  })
  continuation.invokeOnCancellation(UnsubscribeOnCancel(subscription))
}
