/*
 * Each static method writes one injected dependency into the matching public field of
 * AttendeeFragment, storing the value as given. The private constructor keeps the class from being
 * instantiated.
 */
package com.brivivel.android.app.fragments.attendees;

import com.brivivel.android.app.mvp.attendees.AttendeesPresenter;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * Sets the fields of a AttendeeFragment that the app stage component injects.
 */
public final class AttendeeFragment_MembersInjector {
    private AttendeeFragment_MembersInjector() {
    }

    public static void injectMBookmarkController(AttendeeFragment instance, FollowBookmarkController mBookmarkController) {
        instance.mBookmarkController = mBookmarkController;
    }

    public static void injectPresenter(AttendeeFragment instance, AttendeesPresenter presenter) {
        instance.presenter = presenter;
    }
}
