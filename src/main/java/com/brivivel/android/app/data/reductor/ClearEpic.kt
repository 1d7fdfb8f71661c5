package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.persistance.Persister
import com.brivivel.android.app.persistance.StorageKeys
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Cursor
import g.r.a.k.d_2
import q.v.a.c3
import q.v.a.f_2
import rx.Observable
import java.util.concurrent.TimeUnit

/**
 * On META_ACTION_CLEAR, resets the persisted schedule configs.
 */
class ClearEpic(private val persister: Persister) : AppStageEpic {

    override fun run(action: Observable<Action>, store: Cursor<AppStageState>): Observable<Any> = action
            .d(d_2("META_ACTION_CLEAR"))
            .a(1L, TimeUnit.SECONDS)
            .h {
                // Stores an empty map rather than deleting the key.
                persister.save(StorageKeys.SCHEDULE_CONFIGS, emptyMap<String, ScheduleConfig>())
                f_2.h
            }
            .a(c3.a.a)

}
