package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * Sets the fields of a SponsorsFragment that the app stage component injects.
 */
public final class SponsorsFragment_MembersInjector {
    private SponsorsFragment_MembersInjector() {
    }

    public static void injectMBookmarkController(SponsorsFragment instance, FollowBookmarkController mBookmarkController) {
        instance.mBookmarkController = mBookmarkController;
    }
}
