/*
 * Turns a reminder broadcast into a high-importance notification. onReceive reads the session id,
 * reminder name and session title extras, makes sure the channel exists on Android O and later,
 * and builds a notification whose text uses the reminder's minutes, so MIN_10 formats the text
 * with 10. The session id's hash serves both as notification id and as the tap intent's request
 * code.
 */
package com.brivivel.android.app.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.brivivel.android.app.R
import com.brivivel.android.app.data.reductor.RemindersEpics

/**
 * Raised by a session reminder's alarm (RemindersEpics sets it through AlarmManager): notifies that
 * the session starts in the reminder's minutes; a tap opens the app. One notification per session.
 */
class SessionReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing session id or reminder name, or a name that matches no Reminder constant, ends
        // the call without notifying.
        val sessionId = intent.getStringExtra(RemindersEpics.EXTRA_SESSION_ID) ?: return
        val reminder = intent.getStringExtra(RemindersEpics.EXTRA_REMINDER)
                ?.let { name -> Reminder.values().firstOrNull { it.name == name } } ?: return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are needed from O on; creating one with an existing id again keeps the
            // existing channel, so doing it on every alarm is harmless.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.session_reminder_channel), NotificationManager.IMPORTANCE_HIGH))
        }
        // The launch intent can be null, in which case the notification has no tap action.
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_statusbar_notification)
                .setContentTitle(intent.getStringExtra(RemindersEpics.EXTRA_SESSION_TITLE))
                .setContentText(context.getString(R.string.session_reminder_text, reminder.minutes))
                .setContentIntent(open?.let {
                    // A request code per session keeps the pending intents of different sessions
                    // apart; FLAG_IMMUTABLE because nothing fills in the intent later.
                    PendingIntent.getActivity(context, sessionId.hashCode(), it, PendingIntent.FLAG_IMMUTABLE)
                })
                .setAutoCancel(true)
                .build()
        // Posting with the same id replaces an earlier notification for that session rather than
        // adding another.
        manager.notify(sessionId.hashCode(), notification)
    }

    companion object {
        const val CHANNEL_ID = "channel_session_reminders"
    }
}
