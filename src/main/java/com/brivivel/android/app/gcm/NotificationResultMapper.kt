/*
 * Rx mapping step that turns the fetched notification model into a push result, using the
 * handler's helpers. A SocialStory sends a local update broadcast and builds a story message that
 * opens the story. An Announcement takes its text from the push's "message" entry and opens the
 * announcement screen. Any other type gives Skipped, which lets the service pass the push on to
 * the chat handler.
 */
package com.brivivel.android.app.gcm

import com.brivivel.android.app.model.notifications.Announcement
import com.brivivel.android.app.model.notifications.Notification
import com.brivivel.android.app.model.notifications.SocialStory
import com.brivivel.android.app.utils.notifications.NotificationsHelper
import rx.functions.Func1

class NotificationResultMapper(
    private val notificationId: String,
    private val pushData: Map<String, String>,
    private val handler: NotificationMessageHandler
) : Func1<Notification<*>, PushProcessingResult> {
    override fun call(notification: Notification<*>): PushProcessingResult {

        return when (notification) {
            is SocialStory -> {
                // with(handler) brings the member extension sendBroadcast into scope. The
                // broadcast is sent before the notification is posted.
                with(handler) { broadcastManager.sendBroadcast(notificationId) }
                val message = NotificationsHelper.createStoryMessage(handler.context, notification)
                val pendingIntent = handler.createStoryIntent(notification)
                val chatNotification = handler.createNotification(
                    message,
                    "channel_social_story",
                    pendingIntent
                )

                // Every result here carries the constant 98, so only notificationId tells posted
                // notifications apart.
                PushProcessingResult.Processed(
                    PushMessageHandler.DEFAULT_NOTIFICATION_ID,
                    notificationId,
                    chatNotification
                )
            }
            is Announcement -> {
                // This is null when the push has no "message" entry, and the notification then
                // shows no text.
                val message = with(handler) { pushData.notificationMessage }
                val pendingIntent = handler.createAnnouncementIntent()
                val chatNotification = handler.createNotification(
                    message,
                    "channel_announcement",
                    pendingIntent
                )

                PushProcessingResult.Processed(
                    PushMessageHandler.DEFAULT_NOTIFICATION_ID,
                    notificationId,
                    chatNotification
                )
            }
            else -> {
                PushProcessingResult.Skipped
            }
        }

    }
}
