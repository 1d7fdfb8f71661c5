package com.brivivel.android.app.utils.images

import android.graphics.Bitmap
import android.net.Uri
import com.brivivel.android.app.utils.PhotoUtils
import java.util.concurrent.Callable

/**
 * Loads the image to upload: upright and scaled down to fit MAX_UPLOAD_SIZE pixels a side. Runs
 * synchronously, so it belongs on a background scheduler.
 */
class ImageLoadCallable(private val imageUri: Uri) : Callable<Bitmap> {

    override fun call(): Bitmap = PhotoUtils.fromUri(imageUri, MAX_UPLOAD_SIZE)

    companion object {
        /**
         * The same limit the camera and crop screens load images with.
         */
        const val MAX_UPLOAD_SIZE = 4096
    }
}
