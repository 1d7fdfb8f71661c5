package com.brivivel.android.app.utils

import com.yheriatovych.reductor.Cancelable

/**
 * Unsubscribe subscription when [SendChannel] is closed.
 */
class CancelSubscriptionAction(private val subscription: Cancelable) : () -> Unit {
  /**
   * Passed to awaitClose, so this runs once the flow's channel closes.
   */
  override fun invoke() {
    subscription.cancel()
  }
}
