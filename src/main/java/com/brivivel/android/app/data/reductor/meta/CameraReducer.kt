/*
 * Pure transitions of CameraState: each setter returns a data-class copy with one field changed
 * and the rest kept, and CameraReducerImpl maps action types onto these methods.
 */
package com.brivivel.android.app.data.reductor.meta

import com.brivivel.android.app.persistance.Persister
import com.brivivel.android.app.persistance.StorageKeys
import com.yheriatovych.reductor.Reducer
import kotlin.jvm.JvmStatic

abstract class CameraReducer : Reducer<CameraState> {

    fun switchCamera(state: CameraState, front: Boolean) = state.copy(frontCameraSelected = front)

    fun enableFlash(state: CameraState, enable: Boolean) = state.copy(flashEnabled = enable)

    fun selectMode(state: CameraState, mode: CameraMode) = state.copy(cameraMode = mode)

    fun showGrid(state: CameraState, show: Boolean) = state.copy(gridVisible = show)

    /**
     * The saved settings replace the state. With nothing saved the state is returned as is.
     */
    fun rehydrate(state: CameraState, persister: Persister): CameraState {
        val persisted: CameraState? = persister.load(StorageKeys.CAMERA)
        return persisted ?: state
    }

    /**
     * Ignores both arguments; the saved settings are reset separately by CameraEpics.clear.
     */
    fun clear(state: CameraState, persister: Persister) = initialState()

    companion object {
        @JvmStatic
        fun create(): CameraReducer = CameraReducerImpl()

        // All-default CameraState, used when the state is null and on clear.
        @JvmStatic
        fun initialState() = CameraState()
    }
}
