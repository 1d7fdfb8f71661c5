package com.brivivel.android.app.data.reductor.meta

import com.yheriatovych.reductor.Action

/**
 * The value at index, cast to the type the caller expects. A value of another type fails with
 * ClassCastException where it is used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Action.getValue(index: Int): T = values[index] as T
