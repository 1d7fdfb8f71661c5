/*
 * Maps a progress pair to its Int percentage. A single shared instance is exposed as EXTRACTOR for
 * use in map.
 */
package com.brivivel.android.app.utils.images

import kotlin.Pair
import rx.functions.Func1

class ProgressExtractor private constructor() : Func1<Any, Int> {

    companion object {
        val EXTRACTOR = ProgressExtractor()
    }

    override fun call(o: Any): Int {
        // An item that is not a Pair throws ClassCastException.
        return (o as Pair<*, Int>).second
    }
}
