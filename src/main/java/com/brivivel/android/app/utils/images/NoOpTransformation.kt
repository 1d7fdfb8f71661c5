package com.brivivel.android.app.utils.images

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

/**
 * Returns the bitmap as it is.
 */
class NoOpTransformation : Transformation {

    override fun transform(source: Bitmap): Bitmap = source

    override fun key(): String = "no-op"
}
