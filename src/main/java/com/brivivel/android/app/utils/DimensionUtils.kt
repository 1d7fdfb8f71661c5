package com.brivivel.android.app.utils

import android.content.res.Resources

import kotlin.math.ceil
import kotlin.math.floor

fun Int.dpToPx(): Int = toFloat().dpToPx()
fun Int.spToPx(): Int = toFloat().spToPx()

/**
 * Rounds float number to the nearest int, halves away from zero.
 */
fun Float.round(): Int =
  (if (this < 0)
    ceil(this - 0.5f)
  else
    floor(this + 0.5f))
    .toInt()

/**
 * Uses system display metrics. For example, 10dp at density 2.625 gives 26.25, which rounds to 26.
 */
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).round()
fun Float.spToPx(): Int = (this * Resources.getSystem().displayMetrics.scaledDensity).round()
