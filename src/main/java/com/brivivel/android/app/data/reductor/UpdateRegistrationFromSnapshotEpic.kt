/*
 * After an app config update or restore, emits the registration actions built by
 * UpdateRegistrationFromSnapshotMapper.
 */
package com.brivivel.android.app.data.reductor

import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Cursor
import rx.Observable

class UpdateRegistrationFromSnapshotEpic(
        val schedulesEpics: SchedulesEpics
) : AppStageEpic {

    override fun run(action: Observable<Action>, store: Cursor<AppStageState>): Observable<Any> = action
            .filter(UpdateRegistrationFromSnapshotFilter)
            .switchMap(UpdateRegistrationFromSnapshotMapper(this, store))

}
