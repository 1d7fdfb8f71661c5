/*
 * Static setters that store the analytics helper and the bookmark controller in a MapListFragment.
 * onViewCreated gives the controller to the place delegate and reports taps through the helper, so
 * both must be set first.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * Sets the fields of a MapListFragment that the app stage component injects.
 */
public final class MapListFragment_MembersInjector {
    private MapListFragment_MembersInjector() {
    }

    public static void injectMKeenHelper(MapListFragment instance, KeenHelper mKeenHelper) {
        instance.mKeenHelper = mKeenHelper;
    }

    public static void injectMBookmarkController(MapListFragment instance, FollowBookmarkController mBookmarkController) {
        instance.mBookmarkController = mBookmarkController;
    }
}
