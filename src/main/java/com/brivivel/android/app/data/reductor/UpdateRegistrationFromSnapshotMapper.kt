/*
 * Turns a config action into a batch of registration actions. It compares the configured schedule
 * features with the registrations stored in schedule configs, then emits update and remove actions
 * built by the shared SchedulesActions creator.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.utils.filterNotNullValues
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Cursor
import rx.Observable
import rx.functions.Func1

class UpdateRegistrationFromSnapshotMapper(
        private val epic: UpdateRegistrationFromSnapshotEpic,
        private val store: Cursor<AppStageState>
) : Func1<Action, Observable<Action>> {

    // Syncs stored registrations with the config: updates those of registration features, removes stale ones.
    override fun call(action: Action): Observable<Action> {
        val factory = factory@ {
            val scheduleActions = epic.schedulesEpics.scheduleActions

            // Maps feature id to registration for features flagged forRegistration. Other features
            // map to null before filterNotNullValues, and for a duplicate id the last feature
            // wins.
            val schedules = epic.schedulesEpics.scheduleFeatures(store)
                    .associateBy({ it.id() }, {
                        if (it.forRegistration()) {
                            it.registration()
                        } else {
                            null
                        }
                    })
                    .filterNotNullValues()

            val schedulesActions = schedules.map { (id, registration) -> scheduleActions.updateRegistration(id, registration) }

            // Stored registrations with no matching registration feature get removed. For example,
            // if stored ids are a and b and the only feature is a, the result is update a and
            // remove b.
            val configs = store.state.schedules().configs
                    .mapValues { it.value.registration }
                    .filterNotNullValues()
                    .filterNot { (id) -> schedules.containsKey(id) }
            val configsActions = configs.keys.map { id -> scheduleActions.removeRegistration(id) }

            // Updates come before removals. An empty list gives an observable that completes
            // without emitting anything.
            schedulesActions + configsActions
        }

        return Observable.from(factory())
    }

}
