package com.brivivel.android.app.mvp.chat;

import rx.functions.Func1;

/**
 * Selectors of the attendee search state.
 */
final class LoadingMoreFunctions {

    /**
     * Whether the next page is being loaded.
     */
    static final Func1<AttendeeSearchPresenterImpl.State, Boolean> IS_LOADING_MORE = state -> state.isLoadingMore();

    private LoadingMoreFunctions() {
    }
}
