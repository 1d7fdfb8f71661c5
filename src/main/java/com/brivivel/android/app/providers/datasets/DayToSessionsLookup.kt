/*
 * Expands a Day into a lazy sequence of its sessions, for use with flatMap over days.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.model.features.items.Day
import com.brivivel.android.app.model.features.items.Session

object DayToSessionsLookup : (Day) -> Sequence<Session> {
    override fun invoke(day: Day) = day.sessions().asSequence()
}
