/*
 * Reduces RemindersState, which keeps ReminderInfo entries keyed by session id; create supplies
 * the implementation and initialState a default state.
 */
package com.brivivel.android.app.data.reductor

import com.yheriatovych.reductor.Reducer

abstract class RemindersReducer : Reducer<RemindersState> {

  companion object {
    @JvmStatic
    fun create(): RemindersReducer = RemindersReducerImpl()


    @JvmStatic
    fun initialState(): RemindersState = RemindersState()
  }

  /**
   * Drops every stored alarm; copy leaves the other state fields unchanged.
   */
  fun clearAlarms(state: RemindersState): RemindersState {
    return state.copy(remindersMap = mapOf())
  }

  /**
   * When two updates share a session id, the later one wins, and sessions missing from updates
   * keep their old entry.
   */
  fun updateAlarms(state: RemindersState, updates: List<ReminderInfo>): RemindersState {
    val remindersMap = state.remindersMap.toMutableMap()

    updates.forEach {
      remindersMap.put(it.sessionId, it)
    }

    return state.copy(remindersMap = remindersMap)
  }

}
