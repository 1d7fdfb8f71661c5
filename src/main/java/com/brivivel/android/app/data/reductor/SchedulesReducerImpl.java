/*
 * Applies schedule actions to SchedulesState by switching on the action's type string. Each case
 * calls the matching handler inherited from SchedulesReducer, with the action's values cast to
 * that handler's parameter types. The two meta types hand the slice a Persister to rehydrate from
 * or to clear. Each handler's result becomes the new state, and types not listed return the
 * incoming state object itself.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.registration.Registration;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.utils.Reminder;
import com.yheriatovych.reductor.Action;

public class SchedulesReducerImpl extends SchedulesReducer {

    @Override
    public SchedulesState reduce(SchedulesState state, Action action) {
        // A null state starts from initialState(), so handlers never receive null.
        if (state == null) {
            state = SchedulesReducer.initialState();
        }

        // The case strings are the SchedulesActions constants; values are read in the order of
        // the creator's parameters.
        switch (action.type) {
            // The meta types are matched as literals, and their only value is the Persister.
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.values[0]);
            case "META_ACTION_CLEAR":
                return clear(state, (Persister) action.values[0]);
            case SchedulesActions.SELECT_MODE:
                return selectMode(state, (String) action.values[0], (ScheduleMode) action.values[1]);
            case SchedulesActions.SAVE_SELECTED_DAY:
                return saveSelectedDay(state, (String) action.values[0], (String) action.values[1]);
            case SchedulesActions.SAVE_VIEW_POSITION:
                // A values entry of another type fails its cast with an exception, and a missing
                // entry fails the index; neither is skipped.
                return saveViewPosition(state, (String) action.values[0], (String) action.values[1],
                        (Integer) action.values[2], (Integer) action.values[3]);
            case SchedulesActions.HIDE_NO_MODIFICATION:
                return hideNoModification(state, (String) action.values[0]);
            case SchedulesActions.HIDE_NO_TICKET_NOTIFICATION:
                return hideNoTicketNotification(state, (String) action.values[0]);
            case SchedulesActions.SELECT_TICKET:
                return selectTicket(state, (String) action.values[0]);
            case SchedulesActions.NEED_CONFIRM_OVERLAP:
                return needConfirmOverlap(state, (Boolean) action.values[0]);
            case SchedulesActions.UPDATE_DEFAULT_REMINDER:
                return updateDefaultReminder(state, (String) action.values[0], (Reminder) action.values[1]);
            case SchedulesActions.UPDATE_REGISTRATION:
                return updateRegistration(state, (String) action.values[0], (Registration) action.values[1]);
            case SchedulesActions.REMOVE_REGISTRATION:
                return removeRegistration(state, (String) action.values[0]);
            default:
                // Any action outside this switch, such as another slice's, keeps the same state
                // object. After a null start, that object is the initialState() result.
                return state;
        }
    }
}
