package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;

import rx.functions.Func1;

/**
 * Fallbacks for loading the attendee filters.
 */
final class AvailableFiltersFunctions {

    /**
     * When the filters cannot be loaded, no filters are available.
     */
    static final Func1<Throwable, AttendeeAvailableFilters> AVAILABLE_FILTERS =
            error -> AttendeeAvailableFilters.empty();

    private AvailableFiltersFunctions() {
    }
}
