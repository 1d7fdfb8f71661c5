/*
 * Converts a session's local start and end times, taken as being in the session's own time zone,
 * into wall-clock times in another zone.
 */
package com.brivivel.android.app.model.features.items

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

fun Session.zonedStartTime(): ZonedDateTime = ZonedDateTime.of(startTime(), settings().zoneId())

fun Session.zonedEndTime(): ZonedDateTime = ZonedDateTime.of(endTime(), settings().zoneId())

/**
 * Keeps the same instant and reads the clock in the given zone, so 10:00 at UTC+2 becomes 09:00 at
 * UTC+1; a null zone returns startTime() unchanged.
 */
fun Session.startTimeRelativeTo(timezone: ZoneId?): LocalDateTime
        = timezone?.let { zonedStartTime().withZoneSameInstant(it).toLocalDateTime() } ?: startTime()

fun Session.endTimeRelativeTo(timezone: ZoneId?): LocalDateTime
        = timezone?.let { zonedEndTime().withZoneSameInstant(it).toLocalDateTime() } ?: endTime()
