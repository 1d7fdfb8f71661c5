package com.brivivel.android.app.utils.images

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import com.squareup.picasso.Transformation
import java.io.IOException

/**
 * Rotates and flips the bitmap as the EXIF orientation of the content URI says. An image whose
 * orientation can't be read, or needs no change, is returned as it is.
 */
class ExifTransformation(private val contentUri: Uri,
                         private val contentResolver: ContentResolver) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val matrix = orientationMatrix(readOrientation()) ?: return source
        val result = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        // Picasso requires the source to be recycled when a new bitmap is returned.
        if (result !== source) {
            source.recycle()
        }
        return result
    }

    override fun key(): String = "exif:$contentUri"

    private fun readOrientation(): Int =
            try {
                contentResolver.openInputStream(contentUri)?.use {
                    ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                } ?: ExifInterface.ORIENTATION_NORMAL
            } catch (e: IOException) {
                ExifInterface.ORIENTATION_NORMAL
            }

    /**
     * Null when the orientation needs no change.
     */
    private fun orientationMatrix(orientation: Int): Matrix? {
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.setScale(1f, -1f)
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
            else -> return null
        }
        return matrix
    }
}
