package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * Sets the fields of a ExhibitorsFragment that the app stage component injects.
 */
public final class ExhibitorsFragment_MembersInjector {
    private ExhibitorsFragment_MembersInjector() {
    }

    public static void injectMBookmarkController(ExhibitorsFragment instance, FollowBookmarkController mBookmarkController) {
        instance.mBookmarkController = mBookmarkController;
    }
}
