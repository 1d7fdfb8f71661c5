/*
 * Declares the schedule actions as a reductor action creator. Each method yields an Action whose
 * type is the string constant in its annotation and whose values are the method's arguments in
 * order. SchedulesReducerImpl switches on the same constants and casts the values by index, so
 * each parameter's position and type, and each constant's value, must stay in step with that
 * reducer.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.registration.Registration
import com.brivivel.android.app.utils.Reminder
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.annotations.ActionCreator

/**
 * Actions on the schedules' configs and view positions. SaveEpicFilter, SaveViewPositionFilter and
 * SaveNeedConfirmOverlapFilter match some of these type strings as literals.
 */
@ActionCreator
interface SchedulesActions {

    /**
     * Read back as values[0] for scheduleId and values[1] for mode; the mode arrives as a
     * ScheduleMode, not as its name.
     */
    @ActionCreator.Action(SELECT_MODE)
    fun selectMode(scheduleId: String, mode: ScheduleMode): Action

    @ActionCreator.Action(SAVE_SELECTED_DAY)
    fun saveSelectedDay(scheduleId: String, dayID: String): Action

    /**
     * position and offset travel as boxed Integers and are cast as such at values[2] and
     * values[3].
     */
    @ActionCreator.Action(SAVE_VIEW_POSITION)
    fun saveViewPosition(scheduleId: String, dayID: String, position: Int, offset: Int): Action

    @ActionCreator.Action(HIDE_NO_MODIFICATION)
    fun hideNoModification(scheduleId: String): Action

    @ActionCreator.Action(HIDE_NO_TICKET_NOTIFICATION)
    fun hideNoTicketNotification(scheduleId: String): Action

    /**
     * The ticket is selected in every schedule's config.
     */
    @ActionCreator.Action(SELECT_TICKET)
    fun selectTicket(ticketId: String): Action

    /**
     * need is boxed to a Boolean in values[0].
     */
    @ActionCreator.Action(NEED_CONFIRM_OVERLAP)
    fun needConfirmOverlap(need: Boolean): Action

    @ActionCreator.Action(UPDATE_DEFAULT_REMINDER)
    fun updateDefaultReminder(scheduleId: String, reminder: Reminder): Action

    @ActionCreator.Action(UPDATE_REGISTRATION)
    fun updateRegistration(scheduleId: String, registration: Registration): Action

    @ActionCreator.Action(REMOVE_REGISTRATION)
    fun removeRegistration(scheduleId: String): Action

    /**
     * Several type strings differ from the constant names; for example, SAVE_SELECTED_DAY is
     * "SAVE_VIEW_DAY". Code that matches types literally must use the string values, not the
     * names.
     */
    companion object {
        const val SELECT_MODE = "SELECT_SCHEDULE_MODE"
        const val SAVE_SELECTED_DAY = "SAVE_VIEW_DAY"
        const val SAVE_VIEW_POSITION = "SAVE_VIEW_POSITION"
        const val HIDE_NO_MODIFICATION = "HIDE_NO_MODIFICATION_NOTIFICATION"
        const val HIDE_NO_TICKET_NOTIFICATION = "HIDE_NO_TICKET_NOTIFICATION"
        const val SELECT_TICKET = "SELECT_REGISTRATION_TICKET"
        const val NEED_CONFIRM_OVERLAP = "NEED_CONFIRM_OVERLAP"
        const val UPDATE_DEFAULT_REMINDER = "UPDATE_DEFAULT_REMINDER"
        const val UPDATE_REGISTRATION = "UPDATE_SCHEDULE_REGISTRATION"
        const val REMOVE_REGISTRATION = "REMOVE_SCHEDULE_REGISTRATION"
    }
}
