/*
 * Reducer for schedule state: every method returns a new SchedulesState instead of changing the
 * one it is given. Changes to a single schedule go through findConfig/updateConfig, and list
 * scroll state goes through findViewPosition/updateViewPosition. The companion provides the
 * concrete SchedulesReducerImpl and the empty initial state, which clear also uses. rehydrate
 * restores configs, view positions and the overlap flag from the persister.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.registration.Registration
import com.brivivel.android.app.persistance.Persister
import com.brivivel.android.app.persistance.StorageKeys
import com.brivivel.android.app.utils.Reminder
import com.brivivel.android.app.widget.ListPosition
import com.yheriatovych.reductor.Reducer
import org.threeten.bp.LocalDateTime

abstract class SchedulesReducer : Reducer<SchedulesState> {

    companion object {

        @JvmStatic
        fun create(): SchedulesReducer = SchedulesReducerImpl()

        @JvmStatic
        fun initialState(): SchedulesState = SchedulesState()

    }

    /**
     * Ignores both arguments; the persister is not touched, so stored data stays as it was.
     */
    fun clear(state: SchedulesState, persister: Persister?): SchedulesState = initialState()

    fun saveSelectedDay(state: SchedulesState, scheduleId: String, dayID: String): SchedulesState {
        val time = LocalDateTime.now()
        val viewPosition = state.findViewPosition(scheduleId)
        // An existing view position keeps its per-day scroll map, and only the selected day and
        // timestamp change.
        val updated = viewPosition?.copy(selectedDayID = dayID, timestamp = time) ?:
                SchedulesState.ViewPosition(selectedDayID = dayID, timestamp = time)
        return state.updateViewPosition(scheduleId, updated)
    }

    fun selectTicket(state: SchedulesState, ticketId: String): SchedulesState {
        val configs = state.configs.toMutableMap()
        // Writes to existing keys only, so every schedule's config gets the same selected ticket,
        // not just one schedule's config.
        configs.forEach { configs.put(it.key, it.value.copy(selectedTicketId = ticketId)) }
        return state.copy(configs = configs)
    }

    fun saveViewPosition(state: SchedulesState, scheduleId: String, dayID: String,
                         position: Int, offset: Int): SchedulesState {
        val time = LocalDateTime.now()
        val viewPosition = state.findViewPosition(scheduleId)
        return if (viewPosition != null) {
            val positionMap = viewPosition.dayPositionMap.toMutableMap()
            // Overwrites any earlier entry for the day; for example, position 5 and offset -12 for
            // day "d1" store ListPosition(5, -12) under "d1".
            positionMap.put(dayID, ListPosition(position, offset))
            state.updateViewPosition(scheduleId, viewPosition.copy(dayPositionMap = positionMap,
            timestamp = time))
        } else {
            // With no earlier view position, the map holds only this day, and selectedDayID takes
            // the ViewPosition default.
            val newViewPosition = SchedulesState.ViewPosition(
                    dayPositionMap = mapOf(Pair(dayID, ListPosition(position, offset))),
                    timestamp = time)
            state.updateViewPosition(scheduleId, newViewPosition)
        }
    }

    fun removeRegistration(state: SchedulesState, scheduleID: String): SchedulesState {
        val config = state.findConfig(scheduleID)
        // Only the registration is dropped; selectedTicketId and the other settings stay.
        return state.updateConfig(scheduleID, config.copy(registration = null))
    }

    fun needConfirmOverlap(state: SchedulesState, need: Boolean): SchedulesState {
        return state.copy(needConfirmOverlap = need)
    }

    fun updateDefaultReminder(state: SchedulesState, scheduleId: String, reminder: Reminder): SchedulesState {
        val config = state.findConfig(scheduleId)
        return state.updateConfig(scheduleId, config.copy(reminder = reminder))
    }

    fun selectMode(state: SchedulesState, scheduleId: String, mode: ScheduleMode): SchedulesState {
        val config = state.findConfig(scheduleId)
        return state.updateConfig(scheduleId, config.copy(mode = mode))
    }

    fun hideNoTicketNotification(state: SchedulesState, scheduleId: String): SchedulesState {
        val config = state.findConfig(scheduleId)
        return state.updateConfig(scheduleId, config.copy(hideNoTicketNotification = true))
    }

    fun hideNoModification(state: SchedulesState, scheduleId: String): SchedulesState {
        val config = state.findConfig(scheduleId)
        return state.updateConfig(scheduleId, config.copy(hideNoModification = true))
    }

    fun updateRegistration(state: SchedulesState, scheduleID: String, registration: Registration): SchedulesState {
        val config = state.findConfig(scheduleID)
        val updatedConfig = config.copy(registration = registration)
        // Selects a ticket automatically only when none is selected and there is exactly one
        // ticket: tickets [A] with no selection gives A, while two tickets or an existing choice
        // leave the selection as it is.
        return state.updateConfig(scheduleID, if (config.selectedTicketId == null && registration.tickets.size == 1)
            updatedConfig.copy(selectedTicketId = registration.tickets.first().id) else updatedConfig)
    }

    fun rehydrate(state: SchedulesState, persister: Persister): SchedulesState {
        // A null load keeps the value already in the state.
        val configs: Map<String, ScheduleConfig>? = persister.load(StorageKeys.SCHEDULE_CONFIGS)
        var s = state
        if (configs != null) {
            s = s.copy(configs = configs)
        }
        val positions: Map<String, SchedulesState.ViewPosition>? = persister.load(StorageKeys.SCHEDULE_VIEW_POSITIONS)
        if (positions != null) {
            s = s.copy(viewPositions = positions)
        }
        // Unlike the two maps, the flag is typed non-null and always replaces the current value.
        val needConfirmOverlap: Boolean = persister.load(StorageKeys.NEED_CONFIRM_OVERLAP)
        s = s.copy(needConfirmOverlap = needConfirmOverlap)
        return s
    }
}
