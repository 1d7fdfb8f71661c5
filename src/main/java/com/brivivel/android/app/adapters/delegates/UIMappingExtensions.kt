/*
 * Maps registration states and seat counts to drawable, string and color resource ids for display.
 */
package com.brivivel.android.app.adapters.delegates

import androidx.annotation.ColorRes
import com.brivivel.android.app.R
import com.brivivel.android.app.mvp.schedule.RegistrationStatus
import com.brivivel.android.app.mvp.schedule.RegistrationStatus.*
import com.brivivel.android.app.mvp.schedule.SitsInfo

/**
 * This when has no else branch, so every status must be matched here.
 */
fun RegistrationStatus.getIconRes(): Int = when (this) {
  REGISTERED, REGISTERED_OPTIONAL -> R.drawable.ic_checkbox_circle_checked_inactive
  AVAILABLE, AVAILABLE_OVERLAPPED -> R.drawable.ic_plus_circle_border
  FULL, UNAVAILABLE_MODIFICATION, UNAVAILABLE -> R.drawable.ic_unavailable
}

fun RegistrationStatus.getLabel(): Int = when (this) {
  REGISTERED, REGISTERED_OPTIONAL -> R.string.registered
  AVAILABLE, AVAILABLE_OVERLAPPED -> R.string.available
  FULL -> R.string.session_full
  UNAVAILABLE_MODIFICATION, UNAVAILABLE -> R.string.unavailable
}

@ColorRes
fun SitsInfo.getRemainingSitsLabelColor(): Int {
  // The division is done in double. For example, 3 of 30 gives 0.1 (salmon), 9 of 30 gives 0.3
  // (yellow) and 10 of 30 gives about 0.33 (green). A capacity of zero gives Infinity or NaN, and
  // both fall through to green.
  val ratio = remaining.toDouble()/capacity
  return when {
    ratio <= 0.1 -> R.color.salmon
    ratio <= 0.3 -> R.color.yellow_300
    else -> R.color.green_apple
  }
}
