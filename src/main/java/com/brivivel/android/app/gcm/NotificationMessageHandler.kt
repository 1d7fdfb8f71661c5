/*
 * Handles pushes whose data has a "notification" key. It reloads the notifications provider,
 * fetches that notification over RPC and maps it to a result with NotificationResultMapper,
 * waiting at most one minute. Errors and timeouts become Failed, and pushes without the key are
 * Skipped so the next handler can try them. The public helpers for broadcasts, intents and
 * notification building exist for the mapper, which calls back into this instance.
 */
package com.brivivel.android.app.gcm

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brivivel.android.app.R
import com.brivivel.android.app.activities.GuideActivity
import com.brivivel.android.app.activities.ModalEventActivity
import com.brivivel.android.app.activities.base.BaseAppActivity
import com.brivivel.android.app.dagger.annotations.ForApplication
import com.brivivel.android.app.fragments.NotificationsFragment
import com.brivivel.android.app.model.notifications.SocialStory
import com.brivivel.android.app.providers.datasets.NotificationsProvider
import com.brivivel.android.app.providers.retroapi.RpcApi
import com.brivivel.android.app.utils.AppMetadataHelper
import com.brivivel.android.app.utils.notifications.NotificationsHelper
import java.util.concurrent.TimeUnit

class NotificationMessageHandler(
    override val context: Context,
    @ForApplication override val appPreferences: SharedPreferences,
    @ForApplication private val notificationApi: RpcApi,
    private val appMetadataHelper: AppMetadataHelper,
    private val notificationsProvider: NotificationsProvider
) : PushMessageHandler {

    /**
     * Shared with the mapper, which sends the update broadcast through the member extension below.
     */
    val broadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(context)

    val notificationsHelper = NotificationsHelper(context)

    /**
     * For {"notification":"42","message":"Hi"}, notification 42 is fetched and mapped. An empty
     * map returns Skipped without a network call.
     */
    override suspend fun process(pushData: Map<String, String>): PushProcessingResult =
        pushData.notificationId?.let { notificationId ->
            notificationsProvider.reload()
            // toBlocking().value() blocks the coroutine thread until the Single emits. The
            // mapper's side effects, such as the broadcast, therefore finish before this returns.
            // A timeout's TimeoutException is turned into Failed by onErrorReturn.
            notificationApi.notificationFetch(notificationId)
                .map(NotificationResultMapper(notificationId, pushData, this))
                .timeout(1, TimeUnit.MINUTES)
                .onErrorReturn(ErrorToFailedMapper)
                .toBlocking()
                .value()
        } ?: PushProcessingResult.Skipped

    private val Map<String, String>.notificationId: String?
        get() = get("notification")

    /**
     * Public so the mapper can read the push text inside with(handler).
     */
    val Map<String, String>.notificationMessage: String?
        get() = get("message")

    /** Notifies local listeners that the notification with the given id was updated */
    fun LocalBroadcastManager.sendBroadcast(notificationId: String): Boolean {
        val intent = Intent(ACTION_NOTIFICATION)
        intent.putExtra(ITEM_ID, notificationId)
        return sendBroadcast(intent)
    }

    fun createAnnouncementIntent(): PendingIntent {
        val appId = context.getString(R.string.builder_app_id)
        // Social apps open the notifications list in a modal event screen, and the others go to
        // the guide screen.
        val intent = if (appMetadataHelper.isSocial) {
            ModalEventActivity.intent(context, appId, null, NotificationsFragment())
        } else {
            Intent(context, GuideActivity::class.java).apply {
                // Brings an existing GuideActivity to the front instead of stacking a new one.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                BaseAppActivity.putArgs(this, appId, null)
            }
        }
        // PendingIntents with the same request code and equal intents, ignoring extras, are one
        // object. FLAG_UPDATE_CURRENT swaps in the newest extras.
        return PendingIntent.getActivity(
            context,
            PushMessageHandler.DEFAULT_NOTIFICATION_ID,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun createStoryIntent(story: SocialStory): PendingIntent =
        PendingIntent.getActivity(
            context,
            PushMessageHandler.DEFAULT_NOTIFICATION_ID,
            notificationsHelper.createStoryIntent(story),
            PendingIntent.FLAG_UPDATE_CURRENT
        )

    /**
     * Takes vibration, lights, the sound setting and auto-cancel from createDefaultNotification.
     * BigTextStyle shows the whole message when expanded, and a null message leaves no text.
     */
    fun createNotification(message: CharSequence?, channelId: String, intent: PendingIntent): Notification =
        createDefaultNotification(channelId)
            .setContentTitle(appMetadataHelper.applicationName)
            .setContentText(message)
            .setSmallIcon(R.drawable.ic_statusbar_notification)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentIntent(intent)
            .build()

    companion object {
        // Local receivers filter on this action string and read the notification id from ITEM_ID.
        const val ACTION_NOTIFICATION = "com.brivivel.LIKE_REPLY_UPDATE"
        const val ITEM_ID = "itemId"
    }
}
