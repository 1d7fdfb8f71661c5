/*
 * Drives a CameraX camera screen for a view, turning the provider's camera state into a Preview
 * and an ImageCapture use case and binding them to a lifecycle. onAttach builds both use cases
 * from the current state and subscribes to config updates, which rebuild only the use cases that
 * are unbound. startPreview and stopPreview register and unregister an accelerometer watchdog
 * whose angle is reused when building the preview and at capture time. takePhoto saves to a file
 * on a background executor and reports back to the view through coroutines.
 */
package com.brivivel.android.app.mvp.camera

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaActionSound
import android.net.Uri
import android.util.Rational
import android.view.Surface

import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraX
import androidx.camera.core.CameraX.LensFacing
import androidx.camera.core.FlashMode
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner

import com.brivivel.android.app.data.reductor.meta.CameraMode
import com.brivivel.android.app.data.reductor.meta.CameraState
import com.brivivel.android.app.mvp.BasePresenterKt
import com.brivivel.android.app.providers.datasets.CameraConfigProvider
import com.brivivel.android.app.utils.PhotoUtils

import java.io.File
import java.util.concurrent.Executors

import kotlinx.coroutines.launch

class CameraPresenterImpl(
    private val context: Context,
    private val cameraConfigProvider: CameraConfigProvider
) : BasePresenterKt<CameraPresenter.View>(), CameraPresenter {

    /**
     * Replaced only while unbound, by onAttach or onCameraConfigUpdated. Reading it before
     * onAttach throws, because it is lateinit.
     */
    private lateinit var preview : Preview
    private lateinit var imageCapture : ImageCapture
    /**
     * A single thread, so save and error callbacks from successive photos run one at a time and in
     * order.
     */
    private val imageCaptureExecutor = Executors.newSingleThreadExecutor()

    private val shutterSound = MediaActionSound()

    private val sensorManager =  context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Receives onRotationChanged as a method reference while it is registered between startPreview
     * and stopPreview.
     */
    private val rotationWatchdog = RotationWatchdog(::onRotationChanged)

    /**
     * The last angle the watchdog reported. It is 0 until the first change and is reset to 0 by
     * stopPreview.
     */
    private var rotationDegrees = 0

    override fun onAttach() {
        val state = cameraConfigProvider.state
        preview = asPreview(state)
        // Both use cases must exist before the subscription below, because onCameraConfigUpdated
        // checks them with CameraX.isBound.
        imageCapture = asImageCapture(state)

        // The lambda's receiver is handed on as the view, so each new CameraState reaches
        // onCameraConfigUpdated.
        withView(cameraConfigProvider.cameraConfigUpdatesFlow()) { config->
            onCameraConfigUpdated(this, config)
        }
    }

    override fun bindPreview(lifecycle: LifecycleOwner) {
        // Collects only the use cases that are not bound yet. If both are already bound, nothing
        // is bound again.
        val uses = mutableListOf<UseCase>()

        if(CameraX.isBound(preview).not()) {
            // Each new preview output is forwarded to the view together with the current
            // front-camera flag.
            val listener = Preview.OnPreviewOutputUpdateListener { output ->
                view?.apply {
                    onCameraViewUpdated(output)
                    onFrontCameraEnabled(cameraConfigProvider.state.frontCameraSelected)
                }
            }

            // Installs the preview output listener on the main-thread executor
            preview.setOnPreviewOutputUpdateListener(listener)

            uses.add(preview)
        }

        if(CameraX.isBound(imageCapture).not()) {
            uses.add(imageCapture)
        }

        if(uses.isNotEmpty()) {
            val useCases = uses.toTypedArray()

            // Binds the use cases to the lifecycle of the given owner
            CameraX.bindToLifecycle(lifecycle, *useCases)
        }
    }

    private fun onCameraConfigUpdated(view: CameraPresenter.View, config: CameraState) {
        if(CameraX.isBound(preview).not()) {
            preview = asPreview(config)
        }

        if(CameraX.isBound(imageCapture).not()) {
            imageCapture = asImageCapture(config)
        }

        // This reduces to "either use case is unbound". For example, if the preview is bound but
        // the capture is not, the view is still told the config changed.
        if(CameraX.isBound(preview) && CameraX.isBound(imageCapture).not() || CameraX.isBound(preview).not()) {
            view.onCameraConfigChanged()
        }

        view.onShowGrid(config.gridVisible)
        view.onCameraModeUpdated(config.cameraMode)
        view.onFlashEnabled(config.flashEnabled)
    }


    override fun enableFlash(enable: Boolean) {
        cameraConfigProvider.enableFlash(enable)
    }

    override fun showGrid(show: Boolean) {
        cameraConfigProvider.showGrid(show)
    }

    /**
     * The default accelerometer feeds the watchdog at the normal delay.
     */
    override fun startPreview() {
        sensorManager.registerListener(rotationWatchdog,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL)

        view?.onCameraConfigChanged()
    }

    override fun stopPreview() {
        sensorManager.unregisterListener(rotationWatchdog)

        // The capture is unbound before the preview. The view is then rotated back from the stored
        // angle to 0, so the next start begins from 0.
        imageCapture.apply { unbind(this) }
        preview.apply { unbind(this) }

        view?.onDeviceRotated(rotationDegrees, 0)
        rotationDegrees = 0
    }

    /**
     * Unbinding first means that, if the provider emits the new state, onCameraConfigUpdated can
     * replace both use cases, since it only rebuilds unbound ones.
     */
    override fun switchCamera() {
        preview.apply { unbind(this) }
        imageCapture.apply { unbind(this) }
        cameraConfigProvider.switchCamera()
    }

    override fun switchMode(mode: CameraMode) {
        cameraConfigProvider.selectMode(mode)
    }

    override fun takePhoto() {
        val cameraState = cameraConfigProvider.state
        val photoFile = File(PhotoUtils.createDefaultPhotoPath())

        val metadata = ImageCapture.Metadata()
        // Front-camera photos are saved mirrored horizontally.
        metadata.isReversedHorizontal = cameraConfigProvider.state.frontCameraSelected

        val rotation = getRotation(rotationDegrees)

        // An unset rotation or any rotation other than the current one rebuilds the capture
        // config.
        imageCapture.setTargetRotation(rotation)

        // The frame shape follows the current angle and the ratio of the selected mode.
        val targetResolution = getPhotoDimensions(rotation, cameraState.cameraMode.ratio)
        imageCapture.setTargetAspectRatioCustom(targetResolution)

        val target = if(cameraState.flashEnabled) FlashMode.ON else FlashMode.OFF
        imageCapture.setFlashMode(target)

        // Both callbacks run on imageCaptureExecutor and then forward to the view through launch.
        imageCapture.takePicture(photoFile, metadata, imageCaptureExecutor,
            object : ImageCapture.OnImageSavedListener {
                override fun onError(imageCaptureError: ImageCapture.ImageCaptureError, message: String, cause: Throwable?) {
                    onCameraError(message)
                }

                override fun onImageSaved(file: File) {
                    onImageCaptured(file)
                }
            })

        // The click plays as soon as the capture is requested, not when the file is saved.
        shutterSound.play(MediaActionSound.SHUTTER_CLICK)
    }

    /**
     * In portrait (ROTATION_90 or ROTATION_270), or for any other value, the long side is the
     * numerator. For example, with a max of 4000 and a ratio of 0.75 the result is 4000/3000. In
     * landscape it is 3000/4000.
     */
    private fun getPhotoDimensions(rotation: Int, ratio : Double) : Rational {
        val maxSize = PhotoUtils.getMaxSupportedBitmapDimension()

        val targetResolution =  when(rotation) {
            Surface.ROTATION_90, Surface.ROTATION_270-> {
                Rational(maxSize, (maxSize * ratio).toInt())
            }

            Surface.ROTATION_180, Surface.ROTATION_0 -> {
                Rational((maxSize * ratio).toInt(), maxSize)
            }

            else -> {
                Rational(maxSize, (maxSize * ratio).toInt())
            }
        }

        return targetResolution
    }

    /**
     * Any angle other than exactly 0, 90, 180 or 270, such as 45, maps to ROTATION_0.
     */
    private fun getRotation(degrees : Int) : Int {
        val previewRotation = when(degrees) {
            0 -> Surface.ROTATION_0
            90 -> Surface.ROTATION_90
            180 -> Surface.ROTATION_180
            270 -> Surface.ROTATION_270
            else -> Surface.ROTATION_0
        }
        return previewRotation
    }

    private fun onCameraError(message: String) {
        launch {
            view?.onCameraError(message)
        }
    }

    private fun onImageCaptured(file: File) {
        launch {
            // The file is scanned before its Uri is handed to the view.
            PhotoUtils.scanFile(context, file.absolutePath)
            view?.onPhotoCaptured(Uri.fromFile(file))
        }
    }

    private fun onRotationChanged(degrees: Int) {
        // Repeated readings of the same angle are ignored. The view gets the old and new angle so
        // it can turn from one to the other.
        if(degrees != rotationDegrees) {
            view?.onDeviceRotated(rotationDegrees, degrees)
            rotationDegrees = degrees
        }
    }

    private fun unbind(useCase: ImageCapture) {
        if(CameraX.isBound(useCase)) {
            CameraX.unbind(useCase)
        }
    }

    private fun unbind(useCase: Preview) {
        // Removes the preview output listener before unbinding. The preview is deactivated only
        // when a listener is set, so a second unbind does nothing here.
        useCase.removePreviewOutputListener()
        if(CameraX.isBound(useCase)) {
            CameraX.unbind(useCase)
        }
    }

    /**
     * The ratio is fixed at 4:3, and the rotation is the watchdog angle at build time.
     */
    private fun asPreview(state: CameraState) : Preview {
        val builder = PreviewConfig.Builder()

        builder.setTargetAspectRatio(AspectRatio.RATIO_4_3)
        builder.setLensFacing(getLens(state.frontCameraSelected))
        builder.setTargetRotation(getRotation(rotationDegrees))

        return Preview(builder.build())
    }

    /**
     * No target rotation is set here, because takePhoto sets the rotation and aspect ratio right
     * before each capture.
     */
    private fun asImageCapture(state: CameraState) : ImageCapture {
        val builder = ImageCaptureConfig.Builder()
        builder.setCaptureMode(ImageCapture.CaptureMode.MIN_LATENCY)
        builder.setLensFacing(getLens(state.frontCameraSelected))
        builder.setFlashMode(if (state.flashEnabled) FlashMode.ON else FlashMode.OFF)

        return ImageCapture(builder.build())
    }

    /**
     * Falls back to the back lens when the front lens is requested but absent, or when the lookup
     * throws.
     */
    private fun getLens(front: Boolean) : LensFacing {
        return try {
            if(front) {
                if (CameraX.hasCameraWithLensFacing(LensFacing.FRONT)) {
                    LensFacing.FRONT
                } else {
                    LensFacing.BACK
                }
            } else {
                LensFacing.BACK
            }
        } catch (error : Throwable) {
            LensFacing.BACK
        }
    }
}
