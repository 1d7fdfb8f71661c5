/*
 * Carries one scheduled alarm for a session: its ids, title, alarm time in epoch milliseconds and
 * the reminder choice.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.utils.Reminder

data class ReminderInfo(
        val appId: String,
        val eventId: String,
        val sessionId: String,
        val sessionTitle: String,
        val alarmTime: Long,
        val reminder: Reminder
)
