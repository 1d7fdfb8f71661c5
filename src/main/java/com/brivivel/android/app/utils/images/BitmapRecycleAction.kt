package com.brivivel.android.app.utils.images

import android.graphics.Bitmap
import io.reactivex.rxjava3.functions.Action

/**
 * Recycles the bitmap when run, e.g. from doFinally once the stream that used it has ended.
 */
class BitmapRecycleAction(private val bitmap: Bitmap) : Action {

    override fun run() {
        bitmap.recycle()
    }
}
