/*
 * Clears the saved schedule configs when a META_ACTION_CLEAR action arrives, after one second with
 * no further clear action. An empty map is written through the persister, and no actions are
 * emitted.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.persistance.Persister
import com.brivivel.android.app.persistance.StorageKeys
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.observable.Epics
import rx.Observable
import java.util.concurrent.TimeUnit

class ClearEpic(private val persister: Persister) : AppStageEpic {

    override fun run(action: Observable<Action>, store: Cursor<AppStageState>): Observable<Any> = action
            .filter(Epics.ofType("META_ACTION_CLEAR"))
            .debounce(1L, TimeUnit.SECONDS)
            .switchMap {
                // Only the stored copy is replaced; this epic does not change the store's state.
                persister.save(StorageKeys.SCHEDULE_CONFIGS, emptyMap<String, ScheduleConfig>())
                Observable.empty<Any>()
            }

}
