/*
 * Filters the progress stream to a single image by comparing each item's Pair.first with the URI.
 */
package com.brivivel.android.app.utils.images

import android.net.Uri
import kotlin.Pair
import rx.functions.Func1

class ImageUriPredicate(private val uri: Uri) : Func1<Any, Boolean> {

    override fun call(o: Any): Boolean {
        // An item that is not a Pair throws ClassCastException.
        return uri == (o as Pair<Uri, *>).first
    }
}
