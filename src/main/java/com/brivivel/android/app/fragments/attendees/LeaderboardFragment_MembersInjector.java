/*
 * Assigns LeaderboardFragment's injected presenter and bookmark controller to its public fields,
 * one static method each, storing the values as given. The private constructor means the class has
 * no instances.
 */
package com.brivivel.android.app.fragments.attendees;

import com.brivivel.android.app.mvp.attendees.LeaderboardPresenter;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * Sets the fields of a LeaderboardFragment that the app stage component injects.
 */
public final class LeaderboardFragment_MembersInjector {
    private LeaderboardFragment_MembersInjector() {
    }

    public static void injectPresenter(LeaderboardFragment instance, LeaderboardPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBookmarkController(LeaderboardFragment instance, FollowBookmarkController bookmarkController) {
        instance.bookmarkController = bookmarkController;
    }
}
