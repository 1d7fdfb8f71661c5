/*
 * Exposes a day's sessions as a lazy sequence that flatMap can take directly.
 */
package com.brivivel.android.app.mvp.schedule

import com.brivivel.android.app.model.features.items.Day
import com.brivivel.android.app.model.features.items.Session

object DaySessionsMapper: (Day) -> Sequence<Session> {
    override fun invoke(day: Day) = day.sessions().asSequence()
}
