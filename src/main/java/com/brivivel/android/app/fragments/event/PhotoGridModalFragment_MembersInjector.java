package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;

/**
 * Sets the fields of a PhotoGridModalFragment that the app stage component injects.
 */
public final class PhotoGridModalFragment_MembersInjector {
    private PhotoGridModalFragment_MembersInjector() {
    }

    public static void injectKeenHelper(PhotoGridModalFragment instance, KeenHelper keenHelper) {
        instance.keenHelper = keenHelper;
    }
}
