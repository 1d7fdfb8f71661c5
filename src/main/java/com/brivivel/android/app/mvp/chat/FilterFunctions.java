package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.attendee.AttendeeFilter;

import rx.functions.Func1;

/**
 * Selectors of the attendee search state.
 */
final class FilterFunctions {

    /**
     * The filter applied to the search.
     */
    static final Func1<AttendeeSearchPresenterImpl.State, AttendeeFilter> FILTER = state -> state.filter();

    private FilterFunctions() {
    }
}
