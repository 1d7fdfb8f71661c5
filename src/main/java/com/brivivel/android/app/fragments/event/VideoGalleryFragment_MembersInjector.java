package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;

/**
 * Sets the fields of a VideoGalleryFragment that the app stage component injects.
 */
public final class VideoGalleryFragment_MembersInjector {
    private VideoGalleryFragment_MembersInjector() {
    }

    public static void injectKeenHelper(VideoGalleryFragment instance, KeenHelper keenHelper) {
        instance.keenHelper = keenHelper;
    }
}
