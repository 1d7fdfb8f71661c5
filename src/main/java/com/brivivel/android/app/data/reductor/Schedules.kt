/*
 * Lookup and update helpers for SchedulesState. A missing config falls back to a default
 * ScheduleConfig, while a missing view position is null.
 */
package com.brivivel.android.app.data.reductor

fun SchedulesState.findConfig(scheduleId: String): ScheduleConfig = configs[scheduleId] ?: ScheduleConfig()

fun SchedulesState.findViewPosition(scheduleId: String): SchedulesState.ViewPosition? = viewPositions[scheduleId]

/**
 * Copies the map before putting, so the old state's map is never changed; an existing entry for
 * the id is replaced.
 */
fun SchedulesState.updateConfig(scheduleId: String, config: ScheduleConfig): SchedulesState = copy(configs = HashMap(configs).apply { put(scheduleId, config) })

fun SchedulesState.updateViewPosition(scheduleId: String, viewPosition: SchedulesState.ViewPosition): SchedulesState = copy(viewPositions = HashMap(viewPositions).apply { put(scheduleId, viewPosition) })
