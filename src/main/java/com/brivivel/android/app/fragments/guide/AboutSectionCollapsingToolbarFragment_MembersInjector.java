package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

/**
 * Sets the fields of a AboutSectionCollapsingToolbarFragment that the app stage component injects.
 */
public final class AboutSectionCollapsingToolbarFragment_MembersInjector {
    private AboutSectionCollapsingToolbarFragment_MembersInjector() {
    }

    public static void injectColorsCursor(AboutSectionCollapsingToolbarFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
        instance.colorsCursor = colorsCursor;
    }
}
