/*
 * Declares the reminder action creators for Reductor; each annotated method returns an Action
 * whose type is the matching constant below and whose values are the method arguments.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.briefcase.Briefcase
import com.brivivel.android.app.utils.Reminder
import com.yheriatovych.reductor.Action

import com.yheriatovych.reductor.annotations.ActionCreator

@ActionCreator
interface RemindersActions {

  @ActionCreator.Action(REFRESH_ALARMS)
  fun refreshAlarms(briefcases: List<Briefcase<*>>): Action

  @ActionCreator.Action(CLEAR_ALARMS)
  fun clearAlarms(): Action

  @ActionCreator.Action(SET_SESSION_REMINDER)
  fun setSessionReminder(scheduleId: String, sessionId: String, reminder: Reminder): Action
  
  @ActionCreator.Action(SET_REGISTERED_SESSIONS_REMINDER)
  fun setRegisteredSessionsReminders(scheduleId: String, reminder: Reminder): Action

  /**
   * The list has the same element type that RemindersReducer.updateAlarms merges by session id.
   */
  @ActionCreator.Action(UPDATE_ALARMS)
  fun updateAlarms(updates: List<ReminderInfo>): Action


  /**
   * Each constant is used by exactly one annotation above, so the five strings must stay distinct
   * for actions to be told apart.
   */
  companion object {
    const val REFRESH_ALARMS = "REFRESH_ALARMS"
    const val SET_SESSION_REMINDER = "SET_SESSION_REMINDER"
    const val SET_REGISTERED_SESSIONS_REMINDER = "SET_REGISTERED_SESSIONS_REMINDER"
    const val CLEAR_ALARMS = "CLEAR_ALARMS"
    const val UPDATE_ALARMS = "UPDATE_ALARMS"
  }
}
