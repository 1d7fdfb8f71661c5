package com.brivivel.android.app.data.reductor

/**
 * The alarm set for each session, keyed by session id.
 */
data class RemindersState(val remindersMap: Map<String, ReminderInfo> = mapOf())
