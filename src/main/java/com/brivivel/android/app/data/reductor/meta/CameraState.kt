package com.brivivel.android.app.data.reductor.meta

/**
 * Camera settings of the app, kept across launches under StorageKeys.CAMERA. The defaults are the
 * first-launch settings: back camera, no flash, no grid, portrait photos.
 */
data class CameraState(val frontCameraSelected: Boolean = false,
                       val flashEnabled: Boolean = false,
                       val gridVisible: Boolean = false,
                       val cameraMode: CameraMode = CameraMode.PORTRAIT)
