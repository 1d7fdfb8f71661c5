/*
 * Saves the per-schedule view positions from the store once view-position actions have stopped for
 * three seconds, and emits no actions.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.persistance.Persister
import com.brivivel.android.app.persistance.StorageKeys
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Cursor
import rx.Observable
import java.util.concurrent.TimeUnit

class SaveViewPositionEpic(private val persister: Persister) : AppStageEpic {

    override fun run(action: Observable<Action>, store: Cursor<AppStageState>): Observable<Any> = action
            .filter(SaveViewPositionFilter)
            .debounce(3L, TimeUnit.SECONDS)
            .switchMap {
                val state = store.state.schedules()
                persister.save(StorageKeys.SCHEDULE_VIEW_POSITIONS, state.viewPositions)
                Observable.empty<Any>()
            }

}
