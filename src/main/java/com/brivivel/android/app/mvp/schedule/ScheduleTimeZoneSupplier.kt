/*
 * Resolves a schedule's configured time zone ID into a ZoneId, on demand, for errorSafeResult.
 */
package com.brivivel.android.app.mvp.schedule

import com.brivivel.android.app.model.features.guide.ScheduleFeature

import org.threeten.bp.ZoneId

import rx.functions.Func0

class ScheduleTimeZoneSupplier(val feature: ScheduleFeature): Func0<ZoneId> {
    override fun call(): ZoneId {
        return ZoneId.of(feature.settings().timeZone())
    }
}
