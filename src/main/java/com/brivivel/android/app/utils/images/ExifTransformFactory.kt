/*
 * Picks the Picasso transformation for an image URI: content-scheme URIs get an ExifTransformation
 * that reads through the app's ContentResolver, and every other URI gets a NoOpTransformation.
 */
package com.brivivel.android.app.utils.images

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.squareup.picasso.Transformation

class ExifTransformFactory(context: Context) {

    private val contentResolver: ContentResolver = context.contentResolver

    fun transformFor(imageUri: Uri): Transformation {
        // Only content URIs get the EXIF-based transformation
        val contentUri = imageUri.takeIf { it.scheme == ContentResolver.SCHEME_CONTENT }
        // A null here means the scheme was not content, for example http or file.
        return when (contentUri) {
            null -> NoOpTransformation()
            else -> ExifTransformation(contentUri, contentResolver)
        }
    }
}
