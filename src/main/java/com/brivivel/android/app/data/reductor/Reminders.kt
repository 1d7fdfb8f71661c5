/*
 * Extension functions on Session turn a reminder choice into either a ReminderInfo with an
 * absolute alarm time or a ScheduleBriefcase record for the same session.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.utils.Reminder

import org.threeten.bp.ZonedDateTime

fun Session.createReminderInfo(appId: String, eventId: String, reminder: Reminder): ReminderInfo {
  val sessionId = id()
  val sessionTitle = title()
  // The start time is read in the zone from the session settings, so the resulting instant depends
  // on that zone.
  val sessionZonedTime = ZonedDateTime
      .of(startTime(), settings().zoneId())

  // move back by the reminder lead time; Long.MIN_VALUE cannot be negated, so it is split into two steps
  val minutes = reminder.minutes
  val alarmZonedTime = if (minutes == Long.MIN_VALUE) {
    sessionZonedTime.plusMinutes(Long.MAX_VALUE).plusMinutes(1L)
  } else {
    // A 15-minute reminder on a 10:00 start gives an alarm at 09:45.
    sessionZonedTime.plusMinutes(-minutes)
  }

  // Stored as epoch milliseconds, so the value no longer depends on any zone.
  val alarmTime = alarmZonedTime.toInstant().toEpochMilli()

  return ReminderInfo(appId = appId, eventId = eventId, sessionId = sessionId, sessionTitle = sessionTitle, alarmTime = alarmTime, reminder = reminder)
}

/**
 * The last argument is false only for Reminder.NONE, while the minutes are passed in every case.
 */
fun Session.createReminderBriefcase(eventId: String, reminder: Reminder): ScheduleBriefcase =
        ScheduleBriefcase.create(eventId, this, reminder.minutes, reminder != Reminder.NONE)
