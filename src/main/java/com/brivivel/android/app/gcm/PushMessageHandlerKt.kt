/*
 * Builds the shared notification defaults for any PushMessageHandler: vibration, lights,
 * auto-cancel, and the bundled sound only when the sound preference is on.
 */
@file:JvmName("PushMessageHandlerKt")

package com.brivivel.android.app.gcm

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.brivivel.android.app.R

fun PushMessageHandler.createDefaultNotification(channelId: String): NotificationCompat.Builder {
    return NotificationCompat.Builder(context, channelId)
        .setDefaults(NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
        .setSound(if (appPreferences.isSoundEnabled) context.getDefaultNotificationSoundUri() else null)
        .setAutoCancel(true)
}

fun Context.getDefaultNotificationSoundUri(): Uri = Uri.parse(
    ContentResolver.SCHEME_ANDROID_RESOURCE +
            "://" + packageName + "/" + R.raw.notification_sound
)

/**
 * A missing key counts as enabled.
 */
val SharedPreferences.isSoundEnabled: Boolean
    get() = getBoolean("SETTINGS_SOUND_ENABLED", true)
