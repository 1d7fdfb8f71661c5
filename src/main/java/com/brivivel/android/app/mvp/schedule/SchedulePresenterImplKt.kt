package com.brivivel.android.app.mvp.schedule

import com.brivivel.android.app.model.features.items.Day
import com.brivivel.android.app.model.features.items.Session

import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Period

/**
 * days must not be empty, since last() throws otherwise.
 */
fun getNearestDay(days: List<Day>, currentTime: LocalDateTime): Day? {
    //    First day that is not before the current date, otherwise the last day
    return days.find {
        val period = Period.between(currentTime.toLocalDate(), it.date())
        // A day qualifies only when years, months and days are all non-negative, so a period with
        // mixed signs does not count.
        period.years >= 0 && period.months >= 0 && period.days >= 0
    } ?: days.last()
}

/**
 * sessions must not be empty, since first() throws otherwise. Example: if sessions starting 9:00
 * and 10:30 both pass the filter at 11:00, they score -7200 and -1800 seconds, so maxBy picks the
 * 10:30 one. maxByOrNull gives null when none starts before the current time.
 */
fun getNearestSession(sessions: List<Session>, currentTime: LocalDateTime): Session? {
//    Of the matching sessions take the one with the shortest duration from its start to the current time, otherwise the first session
    val matchingSessions = sessions.filter {
        it.startTime().isBefore(currentTime)
    }
    return matchingSessions.maxByOrNull { Duration.between(it.startTime(), currentTime).seconds * -1 }
            ?: sessions.first()
}
