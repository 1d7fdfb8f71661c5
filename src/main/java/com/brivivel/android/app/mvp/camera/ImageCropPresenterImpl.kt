/*
 * Drives an image crop screen and stores its images through InternalFileManager. precacheImage
 * decodes a Uri into a bitmap on the IO dispatcher and stores it, then hands the stored Uri and
 * bitmap to the view. cropImage asks the view to crop, and onImageCropped compresses the result,
 * stores it, and reports the saved Uri or a failure. Both paths report progress with
 * onImageProcessing, and the imagePrecaching flag is replayed to the view on onAttach.
 */
package com.brivivel.android.app.mvp.camera

import android.graphics.Bitmap
import android.net.Uri
import com.brivivel.android.app.mvp.BasePresenterKt
import com.brivivel.android.app.utils.PhotoUtils
import com.brivivel.android.app.utils.helpers.InternalFileManager
import com.brivivel.android.app.utils.images.ImageLoadCallable
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageCropPresenterImpl :
    BasePresenterKt<ImageCropPresenter.View>(), ImageCropPresenter {

    override fun onAttach() {
        // A view attaching mid-precache gets the current busy state, because the setter only
        // notifies the view present when the flag changes.
        view?.onImageProcessing(imagePrecaching)
    }

    //region Image cropping
    override fun cropImage() {
        val v = view ?: return
        v.onImageProcessing(true)
        // Processing is switched on here and switched off only by the success or failure handler
        // in onImageCropped.
        v.onImageCrop(ImageLoadCallable.MAX_UPLOAD_SIZE)
    }

    override fun onImageCropped(internalImageUri: Uri, bitmap: Bitmap) {
        launch {
            val fileManager = InternalFileManager.get()
            // Any exception from compression, the store or await lands in onFailure, so processing
            // is always cleared if a view is attached.
            runCatching {
                ByteArrayOutputStream().use { out ->
                    PhotoUtils.compressImage(bitmap, out)
                    // The compressed bytes are read back from memory so the file manager receives
                    // a stream rather than the bitmap.
                    val compressedBitmapInputStream = ByteArrayInputStream(out.toByteArray())
                    with(fileManager) { putAsync(internalImageUri, compressedBitmapInputStream) }
                        .await()
                }
            }.onSuccess { destUri ->
                val v = view ?: return@onSuccess
                // With no view attached, the result is dropped without notice.
                v.onImageProcessing(false)
                v.onImageSaved(destUri)
            }.onFailure {
                val v = view ?: return@onFailure
                v.onImageProcessing(false)
                v.onImageSavingFailed()
            }
        }
    }
    //endregion

    //region Image precaching
    var imagePrecaching = false
        /**
         * Each change is pushed to the current view, so its busy indicator follows precaching.
         */
        private set(value) {
            field = value
            view?.onImageProcessing(value)
        }

    override fun precacheImage(imageUri: Uri) {
        launch {
            val fileManager = InternalFileManager.get()
            runCatching {
                // Set inside runCatching, so both handlers reset it to false whether loading or
                // storing fails.
                imagePrecaching = true
                val bitmap = loadBitmap(imageUri)
                val destUri = with(fileManager) { putAsync(imageUri, bitmap) }.await()

                // The pair carries both values to onSuccess, which destructures them.
                destUri to bitmap
            }.onSuccess { (destUri, bitmap) ->
                imagePrecaching = false
                view?.onInternalImageReceived(destUri, bitmap)
            }.onFailure { t: Throwable ->
                imagePrecaching = false
                view?.onImagePrecachingFailed(t)
            }
        }
    }

    private suspend fun loadBitmap(uri: Uri): Bitmap {
        return withContext(Dispatchers.IO) {
            PhotoUtils.fromUri(uri, ImageLoadCallable.MAX_UPLOAD_SIZE)
        }
    }

    override fun removePrecachedImage(internalImageUri: Uri) {
        val fileManager = InternalFileManager.get()
        // Exceptions from removeAsync are swallowed, and its result is not used.
        runCatching {
            with(fileManager) { removeAsync(internalImageUri) }
        }
    }
    //endregion

}
