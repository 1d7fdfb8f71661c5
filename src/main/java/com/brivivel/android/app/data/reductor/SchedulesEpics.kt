/*
 * Builds the schedule epics and gives them shared helpers: a SchedulesActions creator from
 * Reductor's Actions.from and a lookup of configured schedule features. Saving epics receive a
 * Persister, and UpdateRegistrationFromSnapshotEpic receives this instance so that its mapper can
 * reach both helpers.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.config.scheduleFeatures
import com.brivivel.android.app.model.features.guide.ScheduleFeature
import com.brivivel.android.app.persistance.Persister
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.Cursor

class SchedulesEpics {

    val scheduleActions = Actions.from(SchedulesActions::class.java)

    fun clear(persister: Persister): AppStageEpic = ClearEpic(persister)

    fun save(persister: Persister): AppStageEpic = SaveEpic(persister)

    fun saveNeedConfirmOverlap(persister: Persister): AppStageEpic = SaveNeedConfirmOverlapEpic(persister)

    fun saveViewPosition(persister: Persister): AppStageEpic = SaveViewPositionEpic(persister)

    fun updateRegistrationFromSnapshot(): AppStageEpic = UpdateRegistrationFromSnapshotEpic(this)

    /**
     * Yields an empty list when the app config or its data is null, so callers need no null check.
     */
    fun scheduleFeatures(store: Cursor<AppStageState>): List<ScheduleFeature> =
        store.state.configs().appConfig()?.data()?.scheduleFeatures() ?: emptyList<ScheduleFeature>()

}
