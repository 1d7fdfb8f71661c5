package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;

/**
 * Sets the fields of a PhotoGalleryFragment that the app stage component injects.
 */
public final class PhotoGalleryFragment_MembersInjector {
    private PhotoGalleryFragment_MembersInjector() {
    }

    public static void injectKeenHelper(PhotoGalleryFragment instance, KeenHelper keenHelper) {
        instance.keenHelper = keenHelper;
    }
}
