package com.brivivel.android.app.utils

import g.r.a.c

/**
 * Unsubscribe subscription when [SendChannel] is closed.
 */
class CancelSubscriptionAction(private val subscription: c) : () -> Unit {
  /**
   * Passed to awaitClose, so this runs once the flow's channel closes.
   */
  override fun invoke() {
    subscription.cancel()
  }
}
