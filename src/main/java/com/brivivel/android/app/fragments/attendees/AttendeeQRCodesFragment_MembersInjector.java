package com.brivivel.android.app.fragments.attendees;

import com.brivivel.android.app.mvp.attendees.AttendeeQRCodesPresenter;

/**
 * Sets the fields of a AttendeeQRCodesFragment that the app stage component injects.
 */
public final class AttendeeQRCodesFragment_MembersInjector {
    private AttendeeQRCodesFragment_MembersInjector() {
    }

    public static void injectPresenter(AttendeeQRCodesFragment instance, AttendeeQRCodesPresenter presenter) {
        instance.presenter = presenter;
    }
}
