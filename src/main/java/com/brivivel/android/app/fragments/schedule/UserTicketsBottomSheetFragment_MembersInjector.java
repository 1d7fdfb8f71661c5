package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.mvp.schedule.UserTicketsPresenter;

/**
 * Sets the fields of a UserTicketsBottomSheetFragment that the app stage component injects.
 */
public final class UserTicketsBottomSheetFragment_MembersInjector {
    private UserTicketsBottomSheetFragment_MembersInjector() {
    }

    public static void injectTicketsPresenter(UserTicketsBottomSheetFragment instance, UserTicketsPresenter ticketsPresenter) {
        instance.ticketsPresenter = ticketsPresenter;
    }
}
