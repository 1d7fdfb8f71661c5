package com.brivivel.android.app.utils

import g.r.a.g_2

import kotlinx.coroutines.channels.SendChannel

/**
 * [SendChannel] offer callback for [Cursor] subscription.
 */
class ChannelOfferCallback <T>(
  private val channel: SendChannel<T>
) : g_2 {
  @Suppress("UNCHECKED_CAST")
  override fun a(state: Any?) {
    // offer never suspends, so a state the channel cannot accept is dropped.
    channel.offer(state as T)
  }
}
