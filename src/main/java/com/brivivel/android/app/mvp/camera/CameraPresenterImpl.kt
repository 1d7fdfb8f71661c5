package com.brivivel.android.app.mvp.camera

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaActionSound
import android.net.Uri
import android.util.Log
import android.util.Rational
import android.util.Size
import android.view.Surface

import androidx.camera.core.CameraX
import androidx.camera.core.CameraX.LensFacing
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroupLifecycleController
import androidx.lifecycle.LifecycleOwner

import com.brivivel.android.app.data.reductor.meta.CameraMode
import com.brivivel.android.app.data.reductor.meta.CameraState
import com.brivivel.android.app.mvp.BasePresenterKt
import com.brivivel.android.app.providers.datasets.CameraConfigProvider
import com.brivivel.android.app.utils.PhotoUtils

import e.e.b.d3
import e.e.b.e_2
import e.e.b.f0
import e.e.b.h0
import e.e.b.i3
import e.e.b.k2
import e.e.b.n2
import e.e.b.o1
import e.e.b.r1
import e.e.b.x
import e.e.b.y
import e.e.b.y0

import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService

import kotlinx.coroutines.launch

class CameraPresenterImpl(
    private val context: Context,
    private val cameraConfigProvider: CameraConfigProvider
) : BasePresenterKt<CameraPresenter.View>(), CameraPresenter {

    private lateinit var preview : Preview
    private lateinit var imageCapture : ImageCapture
    /**
     * A single thread runs the save callbacks one at a time, in the order the photos were taken.
     */
    private val imageCaptureExecutor = Executors.newSingleThreadExecutor()

    private val sensorManager =  context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val rotationWatchdog = RotationWatchdog(::onRotationChanged)

    private var rotationDegrees = 0

    override fun onAttach() {
        val state = cameraConfigProvider.state
        preview = asPreview(state)
        imageCapture = asImageCapture(state)

        withView(cameraConfigProvider.cameraConfigUpdatesFlow()) { view, config->
            onCameraConfigUpdated(view, config)
        }
    }

    override fun bindPreview(lifecycle: LifecycleOwner) {
        val uses = mutableListOf<d3>()

        // The listener is installed and the preview added only while it is unbound, so binding
        // twice does not add it twice.
        if(CameraX.a(preview).not()) {
            val listener = Preview.d_2 { output ->
                view?.apply {
                    onCameraViewUpdated(output)
                    onFrontCameraEnabled(cameraConfigProvider.state.frontCameraSelected)
                }
            }

            // Installs the preview output listener on the main-thread executor
            val executor: ScheduledExecutorService = e.e.b.m3.c.b.e_2.a()
            d.a.a.a.a.a()
            d.a.a.a.a.a(true, "PreviewSurfaceCallback cannot be used with OnPreviewOutputUpdateListener.")
            preview.o = executor
            val oldListener = preview.j
            preview.j = listener
            // If no listener was set before, the preview is activated and any output that already
            // exists is posted to the new listener.
            if (oldListener == null) {
                preview.e_4 = d3.b.ACTIVE
                preview.e()
                val output = preview.k
                if (output != null) {
                    preview.l = true
                    try {
                        preview.o.execute { Preview.a(listener, output) }
                    } catch (exception: RejectedExecutionException) {
                        Log.e("Preview", "Unable to post to the supplied executor.", exception)
                    }
                }
            } else if (oldListener !== listener) {
                val output = preview.k
                if (output != null) {
                    preview.b(preview.f as n2, (output as e.e.b.i_2).b)
                    preview.d()
                }
            }

            uses.add(preview)
        }

        if(CameraX.a(imageCapture).not()) {
            uses.add(imageCapture)
        }

        if(uses.isNotEmpty()) {
            val useCases = uses.toTypedArray()

            // Binds the use cases to the lifecycle of the given owner
            d.a.a.a.a.a()
            val cameraX = CameraX.h
            val controller: UseCaseGroupLifecycleController = cameraX.c.a(lifecycle, h0(cameraX))
            val useCaseGroup: i3 = controller.a()
            val controllers = CameraX.h.c.a()
            for (useCase in useCases) {
                for (otherController in controllers) {
                    val otherGroup: i3 = otherController.a()
                    // A use case already held by another lifecycle's group stops the whole bind
                    // before anything is attached.
                    if (otherGroup.b(useCase) && otherGroup != useCaseGroup) {
                        throw IllegalStateException(
                            String.format("Use case %s already bound to a different lifecycle.", useCase))
                    }
                }
            }

            for (useCase in useCases) {
                val eventListener = useCase.f.a(null as d3.a?)
                eventListener?.a(d3.b(useCase.f))
            }

            val boundCameraX = CameraX.h
            val boundGroup: i3 = boundCameraX.c.a(lifecycle, h0(boundCameraX)).a()
            val existingUseCases = HashMap<String, MutableList<d3>>()
            val newUseCases = HashMap<String, MutableList<d3>>()
            for (useCase in boundGroup.c()) {
                for (cameraId in useCase.b()) {
                    existingUseCases.getOrPut(cameraId) { ArrayList() }.add(useCase)
                }
            }

            for (useCase in useCases) {
                val cameraId = try {
                    CameraX.a(useCase.f as y)
                } catch (exception: f0) {
                    // A failed camera id lookup is rethrown as IllegalArgumentException with the
                    // cause kept.
                    throw IllegalArgumentException("Unable to get camera id for the camera device config.", exception)
                }
                newUseCases.getOrPut(cameraId) { ArrayList() }.add(useCase)
            }

            // Resolutions are chosen per camera id, taking both the existing and the new use cases
            // on that camera into account.
            for (cameraId in newUseCases.keys) {
                val suggestedResolutions: Map<d3, Size> =
                    CameraX.c().a(cameraId, existingUseCases[cameraId], newUseCases[cameraId])
                for (useCase in newUseCases.getValue(cameraId)) {
                    val size = suggestedResolutions[useCase]
                    val resolutions = HashMap<String, Size>()
                    resolutions[cameraId] = size
                    for (entry in useCase.a(resolutions).entries) {
                        useCase.d_4[entry.key] = entry.value
                    }
                }
            }

            for (useCase in useCases) {
                useCaseGroup.a(useCase)
                for (cameraId in useCase.b()) {
                    val camera = CameraX.h.a_4.a(cameraId)
                        ?: throw IllegalArgumentException("Invalid camera: $cameraId")
                    useCase.a_4.add(camera)
                    val cameraInfo: x = camera.c()
                    useCase.b_4[cameraId] = cameraInfo
                    useCase.c(cameraId)
                }
            }

            controller.b()
        }
    }

    private fun onCameraConfigUpdated(view: CameraPresenter.View, config: CameraState) {
        // Only unbound use cases are rebuilt from the new config; a bound one keeps its old
        // settings until it is unbound.
        if(CameraX.a(preview).not()) {
            preview = asPreview(config)
        }

        if(CameraX.a(imageCapture).not()) {
            imageCapture = asImageCapture(config)
        }

        // This is true whenever either use case is unbound: with preview bound and image capture
        // unbound the view is told, and with both bound it is not.
        if(CameraX.a(preview) && CameraX.a(imageCapture).not() || CameraX.a(preview).not()) {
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

    override fun startPreview() {
        // This listener must be unregistered in stopPreview, or the accelerometer keeps delivering
        // to the presenter.
        sensorManager.registerListener(rotationWatchdog,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL)

        view?.onCameraConfigChanged()
    }

    override fun stopPreview() {
        sensorManager.unregisterListener(rotationWatchdog)

        imageCapture.apply { unbind(this) }
        preview.apply { unbind(this) }

        // The view is rotated back to 0 before the field is reset, so the next startPreview
        // compares sensor readings against 0.
        view?.onDeviceRotated(rotationDegrees, 0)
        rotationDegrees = 0
    }

    /**
     * Both use cases are unbound first so the config update from the switch rebuilds them with the
     * new lens.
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

        val metadata = ImageCapture.m_2()
        metadata.a = cameraConfigProvider.state.frontCameraSelected

        val rotation = getRotation(rotationDegrees)

        // -1 is the fallback passed in, so a result of -1 or any rotation other than the current
        // one rebuilds the capture config.
        val currentRotation = (imageCapture.f as r1).b(-1)
        if(currentRotation == -1 || currentRotation != rotation) {
            imageCapture.t.a.s[r1.e_4] = rotation
            imageCapture.a(imageCapture.t.build())
            imageCapture.w = imageCapture.f as o1
        }

        val targetResolution = getPhotoDimensions(rotation, cameraState.cameraMode.ratio)
        // The capture config is rebuilt only when the target ratio changed since the last photo.
        if(targetResolution != (imageCapture.f as r1).a(null as Rational?)) {
            imageCapture.t.apply {
                a.s[r1.c] = targetResolution
                a.c(r1.d)
            }

            imageCapture.a(imageCapture.t.build())
            imageCapture.w = imageCapture.f as o1
        }

        val target = if(cameraState.flashEnabled) y0.ON else y0.OFF
        imageCapture.z = target
        imageCapture.g().a(target)

        imageCapture.a(photoFile, metadata, imageCaptureExecutor,
            object : ImageCapture.o_2 {
                override fun onError(imageCaptureError: ImageCapture.ImageCaptureError, message: String, cause: Throwable?) {
                    onCameraError(message)
                }

                override fun onImageSaved(file: File) {
                    onImageCaptured(file)
                }
            })

        // The sound plays as soon as the capture is requested, not when the file is saved.
        MediaActionSound().play(MediaActionSound.SHUTTER_CLICK)
    }

    /**
     * With maxSize 4000 and ratio 0.75, ROTATION_0 gives 3000/4000 and ROTATION_90 gives
     * 4000/3000. The product is truncated by toInt().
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
     * Any value other than 0, 90, 180 or 270, such as 45, maps to ROTATION_0.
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

    /**
     * Capture callbacks run on imageCaptureExecutor, so the view call is launched in the
     * presenter's coroutine scope instead of running on that thread.
     */
    private fun onCameraError(message: String) {
        launch {
            view?.onCameraError(message)
        }
    }

    private fun onImageCaptured(file: File) {
        launch {
            PhotoUtils.scanFile(context, file.absolutePath)
            view?.onPhotoCaptured(Uri.fromFile(file))
        }
    }

    /**
     * The view gets the old and the new angle, and only when the angle actually changes.
     */
    private fun onRotationChanged(degrees: Int) {
        if(degrees != rotationDegrees) {
            view?.onDeviceRotated(rotationDegrees, degrees)
            rotationDegrees = degrees
        }
    }

    private fun unbind(useCase: ImageCapture) {
        if(CameraX.a(useCase)) {
            CameraX.a(*arrayOf<d3>(useCase))
        }
    }

    private fun unbind(useCase: Preview) {
        // Removes the preview output listener before unbinding
        d.a.a.a.a.a()
        // The preview is deactivated only when a listener is set, so a second unbind does nothing
        // here.
        if (useCase.j != null) {
            useCase.j = null
            useCase.e_4 = d3.b.INACTIVE
            useCase.e()
        }
        if(CameraX.a(useCase)) {
            CameraX.a(*arrayOf<d3>(useCase))
        }
    }

    private fun asPreview(state: CameraState) : Preview {
        val builder = n2.a(k2.a())

        builder.a.s[r1.d] = e_2.RATIO_4_3
        builder.a(getLens(state.frontCameraSelected))
        // The rotation is read only when the preview is built, so later device turns reach it only
        // after a rebuild.
        builder.a.s[r1.e_4] = getRotation(rotationDegrees)

        return Preview(builder.build())
    }

    private fun asImageCapture(state: CameraState) : ImageCapture {
        val builder = o1.a(k2.a())
        builder.a.s[o1.t] = ImageCapture.j_2.MIN_LATENCY
        builder.a.s[y.a] = getLens(state.frontCameraSelected)
        builder.a.s[o1.u] = if (state.flashEnabled) y0.ON else y0.OFF

        return ImageCapture(builder.build())
    }

    /**
     * Falls back to BACK when no front camera is found or the lookup throws.
     */
    private fun getLens(front: Boolean) : LensFacing {
        return try {
            if(front) {
                if (CameraX.a().b(LensFacing.FRONT) != null) {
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
