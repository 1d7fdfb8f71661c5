/*
 * Models four push-handling outcomes: a built notification with its id and tag, a skip, a failure
 * carrying its exception, or an ignore.
 */
package com.brivivel.android.app.gcm

import android.app.Notification

sealed class PushProcessingResult() {
    data class Processed(val notificationId: Int, val notificationTag: String, val notification: Notification) : PushProcessingResult()
    object Skipped : PushProcessingResult()
    data class Failed(val exception: Throwable) : PushProcessingResult()
    object Ignored : PushProcessingResult()
}
