/*
 * Static setters that write the KeenHelper and bookmark controller fields of a
 * MapsFilteredListFragment directly.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * Sets the fields of a MapsFilteredListFragment that the app stage component injects.
 */
public final class MapsFilteredListFragment_MembersInjector {
    /**
     * Private constructor: the class holds only static methods and is never instantiated.
     */
    private MapsFilteredListFragment_MembersInjector() {
    }

    public static void injectMKeenHelper(MapsFilteredListFragment instance, KeenHelper mKeenHelper) {
        instance.mKeenHelper = mKeenHelper;
    }

    public static void injectMBookmarkController(MapsFilteredListFragment instance, FollowBookmarkController mBookmarkController) {
        instance.mBookmarkController = mBookmarkController;
    }
}
