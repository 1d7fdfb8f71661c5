/*
 * Flattening function that turns a day into a lazy sequence of its sessions, for Sequence.flatMap.
 */
package app.mvp.schedule.rx

import com.brivivel.android.app.model.features.items.Day
import com.brivivel.android.app.model.features.items.Session

object SessionsOfDayFunc : Function1<Day, Sequence<Session>> {
    override operator fun invoke(day: Day) = day.sessions().asSequence()
}
