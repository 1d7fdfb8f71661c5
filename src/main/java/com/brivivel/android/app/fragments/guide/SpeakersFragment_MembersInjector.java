package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * Sets the fields of a SpeakersFragment that the app stage component injects.
 */
public final class SpeakersFragment_MembersInjector {
    private SpeakersFragment_MembersInjector() {
    }

    public static void injectMBookmarkController(SpeakersFragment instance, FollowBookmarkController mBookmarkController) {
        instance.mBookmarkController = mBookmarkController;
    }
}
