package com.brivivel.android.app.utils

import rx.Subscription

/**
 * Utils lambda to liquidate rx subscription in coroutine context.
 */
class UnsubscribeOnCancel(
  private val subscription: Subscription
) : (Throwable?) -> Unit {
  /**
   * Runs on any cancellation. The cause is not used.
   */
  override fun invoke(e: Throwable?) {
    subscription.unsubscribe()
  }
}
