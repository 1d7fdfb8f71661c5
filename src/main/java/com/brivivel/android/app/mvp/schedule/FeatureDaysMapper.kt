/*
 * Turns a schedule feature's days into a lazy sequence so it can be passed straight to flatMap.
 */
package com.brivivel.android.app.mvp.schedule

import com.brivivel.android.app.model.features.guide.ScheduleFeature
import com.brivivel.android.app.model.features.items.Day

object FeatureDaysMapper : (ScheduleFeature) -> Sequence<Day>{
    override fun invoke(dayFeature: ScheduleFeature): Sequence<Day>
            = dayFeature.days().asSequence()
}
