/*
 * Reduces the attendees slice by matching the action's type string to a helper of
 * Attendees.AtendeesReducer, casting the action's positional values to the types that helper
 * takes.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.github.andrewoma.dexx.collection.List;
import com.yheriatovych.reductor.Action;

public class AtendeesReducerImpl extends Attendees.AtendeesReducer {

    @Override
    public Attendees.State reduce(Attendees.State state, Action action) {
        // A null state is replaced by initialState(), so even an unrecognised first action yields
        // the initial slice.
        final Attendees.State newState = (state == null) ? initialState() : state;

        switch (action.type) {
            case "ATTENDEES_RELOAD": return reload(newState);
            case "ATTENDEES_LOAD_MORE": return loadMore(newState);
            // Index 0 must hold the List and index 1 the String; a wrong type or a short array
            // throws.
            case "ATTENDEES_UPDATED": return loaded(newState, (List) action.values[0], (String) action.values[1]);
            case "ATTENDEES_FILTERS_LOADED": return filtersLoaded(newState, (AttendeeAvailableFilters) action.values[0]);
            case "ATTENDEES_SET_SORTING": return setSorting(newState, (AttendeesConfig.Sorting) action.values[0]);
            case "ATTENDEES_SET_SELECTION": return setSelection(newState, (Attendees.Selection) action.values[0]);
            case "ATTENDEES_RELOAD_ERROR": return reloadFailed(newState, (Throwable) action.values[0]);
            case "ATTENDEES_LOAD_MORE_ERROR": return loadMoreFailed(newState, (Throwable) action.values[0]);
            case "ATTENDEES_RESTORE_FROM_CACHE": return restoreFromCache(newState, (List) action.values[0], (String) action.values[1], (AttendeesConfig.Sorting) action.values[2], (AttendeeAvailableFilters) action.values[3]);
            // Unrecognised types return the same instance, which the parent's identity test reads
            // as no change.
            default: return newState;
        }
    }
}
