/*
 * Property reference that reads scheduleMode from a ScheduleConfig when invoked.
 */
package app.mvp.schedule.rx

import com.brivivel.android.app.data.reductor.ScheduleConfig

val ScheduleModeGetter = ScheduleConfig::scheduleMode
