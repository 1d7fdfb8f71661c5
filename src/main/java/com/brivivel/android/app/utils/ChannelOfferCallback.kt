/*
 * Forwards each state reported by a reductor subscription into a SendChannel with offer, which
 * does not suspend inside the listener callback.
 */
package com.brivivel.android.app.utils

import com.yheriatovych.reductor.StateChangeListener

import kotlinx.coroutines.channels.SendChannel

/**
 * [SendChannel] offer callback for [Cursor] subscription.
 */
class ChannelOfferCallback <T>(
  private val channel: SendChannel<T>
) : StateChangeListener<T> {
  @Suppress("UNCHECKED_CAST")
  override fun onStateChanged(state: T) {
    channel.offer(state as T)
  }
}
