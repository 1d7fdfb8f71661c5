package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;

/**
 * Sets the fields of a VideoListModalFragment that the app stage component injects.
 */
public final class VideoListModalFragment_MembersInjector {
    private VideoListModalFragment_MembersInjector() {
    }

    public static void injectKeenHelper(VideoListModalFragment instance, KeenHelper keenHelper) {
        instance.keenHelper = keenHelper;
    }
}
