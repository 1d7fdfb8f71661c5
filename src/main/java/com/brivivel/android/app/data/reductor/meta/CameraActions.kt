package com.brivivel.android.app.data.reductor.meta

import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.annotations.ActionCreator

@ActionCreator
interface CameraActions {
    /**
     * front is the lens to use: true for the front camera, false for the back one.
     */
    @ActionCreator.Action(SWITCH_CAMERA)
    fun switchCamera(front: Boolean): Action

    @ActionCreator.Action(ENABLE_FLASH)
    fun enableFlash(enable: Boolean): Action

    @ActionCreator.Action(SELECT_MODE)
    fun selectMode(mode: CameraMode): Action

    @ActionCreator.Action(SHOW_GRID)
    fun showGrid(show: Boolean): Action

    /**
     * CameraReducerImpl switches on these values, and CameraEpics.save saves the state after each.
     */
    companion object {
        const val SWITCH_CAMERA = "CAMERA_SWITCH_CAMERA"
        const val ENABLE_FLASH = "CAMERA_ENABLE_FLASH"
        const val SELECT_MODE = "CAMERA_SELECT_MODE"
        const val SHOW_GRID = "CAMERA_SHOW_GRID"
    }
}
