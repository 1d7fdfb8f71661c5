package com.brivivel.android.app.data.reductor

/**
 * Flags are written to parcels as Ints: 1 for true, 0 for false.
 */
internal fun Boolean.toInt(): Int = if (this) 1 else 0

/**
 * Any non-zero value reads as true.
 */
internal fun Int.toBoolean(): Boolean = this != 0
