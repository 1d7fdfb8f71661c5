/*
 * Saves the store's schedule configs after actions matched by SaveEpicFilter, once one second
 * passes with no further matching action.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.persistance.Persister
import com.brivivel.android.app.persistance.StorageKeys
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Cursor
import rx.Observable
import java.util.concurrent.TimeUnit

class SaveEpic(private val persister: Persister) : AppStageEpic {

    override fun run(action: Observable<Action>, store: Cursor<AppStageState>): Observable<Any> = action
            .filter(SaveEpicFilter)
            .debounce(1L, TimeUnit.SECONDS)
            .switchMap {
                // The state is read when the debounce fires, so the latest configs are saved
                // rather than the state at the first action.
                val state = store.state.schedules()
                persister.save(StorageKeys.SCHEDULE_CONFIGS, state.configs)
                Observable.empty<Any>()
            }

}
