package com.brivivel.android.app.data.reductor.meta

import com.brivivel.android.app.dagger.annotations.ForApplication
import com.brivivel.android.app.persistance.Persister
import com.brivivel.android.app.persistance.StorageKeys
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Store
import com.yheriatovych.reductor.observable.Epics
import rx.Observable
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CameraEpics {

    /**
     * Saves the camera settings after each change, so they survive a restart. Changes less than a
     * second apart cause one write. This epic never emits actions.
     */
    fun save(@ForApplication persister: Persister): GlobalAppEpic {
        return object : GlobalAppEpic {
            override fun run(actions: Observable<Action>, state: Store<GlobalAppState>): Observable<Any> {
                return actions.filter { action -> action.type in SETTINGS_TYPES }
                        .debounce(1, TimeUnit.SECONDS, Schedulers.io())
                        .doOnNext { persister.save(StorageKeys.CAMERA, state.state.camera()) }
                        .flatMap { Observable.empty<Any>() }
            }
        }
    }

    /**
     * On a global clear the saved settings go back to the defaults. This epic never emits actions.
     */
    fun clear(@ForApplication persister: Persister): GlobalAppEpic {
        return object : GlobalAppEpic {
            override fun run(actions: Observable<Action>, state: Store<GlobalAppState>): Observable<Any> {
                return actions.filter(Epics.ofType("META_ACTION_CLEAR"))
                        .debounce(1, TimeUnit.SECONDS, Schedulers.io())
                        .doOnNext { persister.save(StorageKeys.CAMERA, CameraReducer.initialState()) }
                        .flatMap { Observable.empty<Any>() }
            }
        }
    }

    companion object {
        @JvmField
        val SETTINGS_TYPES = setOf(
                CameraActions.SWITCH_CAMERA,
                CameraActions.ENABLE_FLASH,
                CameraActions.SELECT_MODE,
                CameraActions.SHOW_GRID)
    }
}
