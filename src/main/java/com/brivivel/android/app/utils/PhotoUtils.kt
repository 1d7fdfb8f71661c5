package com.brivivel.android.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.opengl.EGL14
import android.os.Environment
import com.brivivel.android.app.utils.images.PicassoProvider
import java.io.File
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Loading, compressing and storing photos. Loading goes through the app's Picasso, so
 * PicassoProvider must be initialised first.
 */
object PhotoUtils {

    /**
     * JPEG quality of compressed photos.
     */
    const val JPEG_QUALITY = 85

    /**
     * Used when the device does not report its maximum texture size.
     */
    private const val DEFAULT_MAX_BITMAP_DIMENSION = 2048

    /**
     * The largest size this app ever loads or captures, whatever the device allows.
     */
    private const val MAX_BITMAP_DIMENSION = 4096

    private const val PHOTO_FOLDER = "Brivivel"

    /**
     * Loads the image synchronously (not on the main thread), turned upright as its EXIF
     * orientation says and scaled down to fit maxSize x maxSize; smaller images keep their size.
     * Throws IOException when it cannot be loaded.
     */
    @JvmStatic
    fun fromUri(uri: Uri, maxSize: Int): Bitmap =
            PicassoProvider.get()
                    .load(uri)
                    .transform(PicassoProvider.getExifTransformation(uri))
                    .resize(maxSize, maxSize)
                    .centerInside()
                    .onlyScaleDown()
                    .get()

    /**
     * Writes the bitmap to the stream as a JPEG of JPEG_QUALITY.
     */
    @JvmStatic
    fun compressImage(bitmap: Bitmap, out: OutputStream) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
    }

    /**
     * A new file path for a photo taken now, in the shared pictures folder under the app's own
     * folder, which is created if needed: ".../Pictures/Brivivel/IMG_20200301_093000.jpg".
     */
    @JvmStatic
    fun createDefaultPhotoPath(): String {
        @Suppress("DEPRECATION")
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), PHOTO_FOLDER)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        return File(folder, "IMG_$timeStamp.jpg").absolutePath
    }

    /**
     * The largest bitmap side the device can show as one texture, at most 4096. Reads the EGL
     * maximum pbuffer size; falls back to 2048 when it cannot be read.
     */
    @JvmStatic
    fun getMaxSupportedBitmapDimension(): Int {
        val maxSize = runCatching { maxEglSurfaceSize() }.getOrDefault(0)
        return if (maxSize > 0) minOf(maxSize, MAX_BITMAP_DIMENSION) else DEFAULT_MAX_BITMAP_DIMENSION
    }

    /**
     * Tells the media scanner about the new file, so it shows in the gallery.
     */
    @JvmStatic
    fun scanFile(context: Context, path: String) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }

    private fun maxEglSurfaceSize(): Int {
        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        if (display == EGL14.EGL_NO_DISPLAY) {
            return 0
        }
        val version = IntArray(2)
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            return 0
        }
        try {
            val count = IntArray(1)
            EGL14.eglGetConfigs(display, null, 0, 0, count, 0)
            if (count[0] <= 0) {
                return 0
            }
            val configs = arrayOfNulls<android.opengl.EGLConfig>(count[0])
            EGL14.eglGetConfigs(display, configs, 0, count[0], count, 0)
            var maxSize = 0
            val value = IntArray(1)
            for (config in configs) {
                if (config != null && EGL14.eglGetConfigAttrib(display, config, EGL14.EGL_MAX_PBUFFER_WIDTH, value, 0)) {
                    maxSize = maxOf(maxSize, value[0])
                }
            }
            return maxSize
        } finally {
            EGL14.eglTerminate(display)
        }
    }
}
