/*
 * Flattening function that turns a schedule into a lazy sequence of its days, for use with
 * Sequence.flatMap.
 */
package app.mvp.schedule.rx

import com.brivivel.android.app.model.features.guide.ScheduleFeature
import com.brivivel.android.app.model.features.items.Day

object ScheduleDaysFunc : Function1<ScheduleFeature, Sequence<Day>> {
    override operator fun invoke(schedule: ScheduleFeature) = schedule.days().asSequence()
}
