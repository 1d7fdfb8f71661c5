/*
 * Receives FCM push messages and hands each data map to the notification handler first, then to
 * the chat handler, posting a system notification for every Processed result. onCreate must inject
 * the handlers before any message arrives, because the lazy handler sequence reads those lateinit
 * fields on first use. On Android 8 and later it also registers the three channels that the
 * handlers post to. A Failed or Ignored result stops the chain, while Skipped passes the message
 * on to the next handler.
 */
package com.brivivel.android.app.gcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.brivivel.android.app.BaseBrivivelApplication
import com.brivivel.android.app.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Service which processes push messages
 */
class FcmIntentService : FirebaseMessagingService() {

    /** Handler which processes all chat related push messages */
    @Inject
    lateinit var chatMessageHandler: ChatMessageHandler
    /** Handler which processes all notification related push messages */
    @Inject
    lateinit var notificationHandler: NotificationMessageHandler

    /**
     * Lazy, so the system service is looked up only when the first notification is posted.
     */
    private val notificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Lazy because the lateinit handlers are set only by inject in onCreate. The array order
     * decides which handler sees a message first.
     */
    private val pushHandlers by lazy {
        arrayOf(notificationHandler, chatMessageHandler).asSequence()
    }

    override fun onCreate() {
        super.onCreate()
        // Fills the @Inject fields; reading pushHandlers before this throws
        // UninitializedPropertyAccessException.
        BaseBrivivelApplication.getApp(this)
            .getOrCreateAppStageComponent(getString(R.string.builder_app_id), null)
            .inject(this)
        // Android 8 and later show nothing on a channel that was not created
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // These ids must match the channel ids passed to createNotification, such as
            // "channel_social_story". Creating a channel that already exists changes nothing but
            // its name.
            mapOf("channel_announcement" to R.string.channel_announcement, "channel_social_story" to R.string.channel_social_story,
                "channel_chat" to R.string.channel_chat).forEach { (id, name) ->
                notificationManager.createNotificationChannel(NotificationChannel(id, getString(name), NotificationManager.IMPORTANCE_DEFAULT))
            }
        }
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("FCM message from %s received %s", remoteMessage.from, remoteMessage.data)

        // runBlocking holds the calling thread until every handler has finished, so the service
        // does not return while work is pending.
        runBlocking {
            processPush(remoteMessage)
        }
    }

    private suspend fun processPush(remoteMessage: RemoteMessage) {
        // A return inside this lambda leaves processPush, so handlers later in the sequence never
        // see the message.
        pushHandlers.forEach { handler ->
            val result = handler.process(remoteMessage.data)
            when (result) {
                is PushProcessingResult.Processed -> {
                    Timber.d("FCM message from %s processed %s", remoteMessage.from, result)
                    showNotification(result)
                }
                is PushProcessingResult.Failed -> {
                    Timber.d("FCM message from %s failed %s", remoteMessage.from, result)
                    // Returning here means a failed fetch keeps the chat handler from trying the
                    // same message.
                    return
                }
                is PushProcessingResult.Ignored -> return
                is PushProcessingResult.Skipped -> Unit
            }
        }
    }

    /**
     * The tag and id pair identifies the posted notification, so a later result with the same pair
     * replaces it.
     */
    private fun showNotification(result: PushProcessingResult.Processed) {
        notificationManager.notify(
            result.notificationTag,
            result.notificationId,
            result.notification
        )
    }
}
