/*
 * Exposes camera settings held in a reductor store and changes them only by dispatching
 * CameraActions through the Dispatcher. Reads come from the CameraState cursor, either as a Flow
 * of updates or as the current value.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.meta.CameraActions
import com.brivivel.android.app.data.reductor.meta.CameraMode
import com.brivivel.android.app.data.reductor.meta.CameraState
import com.brivivel.android.app.utils.asFlow
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.Dispatcher
import kotlinx.coroutines.flow.Flow

class CameraConfigProvider(
        private val dispatcher: Dispatcher,
        private val cameraStateCursor: Cursor<CameraState>
) {

    fun cameraConfigUpdatesFlow(): Flow<CameraState> = cameraStateCursor.asFlow()

    fun switchCamera() {
        // Toggles from the current state; if frontCameraSelected is true, this dispatches
        // switchCamera(false).
        dispatcher.dispatch(Actions.from(CameraActions::class.java)
                .switchCamera(!state.frontCameraSelected))
    }

    fun enableFlash(enable: Boolean) {
        dispatcher.dispatch(Actions.from(CameraActions::class.java)
                .enableFlash(enable))
    }

    fun selectMode(mode: CameraMode) {
        dispatcher.dispatch(Actions.from(CameraActions::class.java)
                .selectMode(mode))
    }

    fun showGrid(show: Boolean) {
        dispatcher.dispatch(Actions.from(CameraActions::class.java)
                .showGrid(show))
    }

    /**
     * Reads the cursor on each access, so the value is never cached here.
     */
    val state: CameraState get() = cameraStateCursor.state

}
