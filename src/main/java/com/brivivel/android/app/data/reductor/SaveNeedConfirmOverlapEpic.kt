/*
 * Saves the store's needConfirmOverlap value under its own storage key for each
 * NEED_CONFIRM_OVERLAP action.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.persistance.Persister
import com.brivivel.android.app.persistance.StorageKeys
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Cursor
import rx.Observable

class SaveNeedConfirmOverlapEpic(private val persister: Persister) : AppStageEpic {

    override fun run(action: Observable<Action>, store: Cursor<AppStageState>): Observable<Any> = action
            .filter(SaveNeedConfirmOverlapFilter)
            .switchMap {
                // There is no debounce here, so every matching action causes a write; the empty
                // observable completes at once.
                val state = store.state.schedules()
                persister.save(StorageKeys.NEED_CONFIRM_OVERLAP, state.needConfirmOverlap)
                Observable.empty<Any>()
            }

}
