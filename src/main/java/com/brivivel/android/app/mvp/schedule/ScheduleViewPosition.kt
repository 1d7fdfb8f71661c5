/*
 * Day ID plus list item index and offset for restoring scroll.
 */
package com.brivivel.android.app.mvp.schedule

data class ScheduleViewPosition(
    val dayID: String,
    val item: Int,
    val offset: Int
)
