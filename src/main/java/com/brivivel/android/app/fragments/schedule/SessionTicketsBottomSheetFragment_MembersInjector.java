package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.mvp.schedule.SessionTicketsPresenter;

/**
 * Sets the fields of a SessionTicketsBottomSheetFragment that the app stage component injects.
 */
public final class SessionTicketsBottomSheetFragment_MembersInjector {
    private SessionTicketsBottomSheetFragment_MembersInjector() {
    }

    public static void injectTicketsPresenter(SessionTicketsBottomSheetFragment instance, SessionTicketsPresenter ticketsPresenter) {
        instance.ticketsPresenter = ticketsPresenter;
    }
}
