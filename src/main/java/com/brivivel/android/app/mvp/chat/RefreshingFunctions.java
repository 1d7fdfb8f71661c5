package com.brivivel.android.app.mvp.chat;

import rx.functions.Func1;

/**
 * Selectors of the attendee search state.
 */
final class RefreshingFunctions {

    /**
     * Whether the list is being refreshed.
     */
    static final Func1<AttendeeSearchPresenterImpl.State, Boolean> IS_REFRESHING = state -> state.isRefreshing();

    private RefreshingFunctions() {
    }
}
