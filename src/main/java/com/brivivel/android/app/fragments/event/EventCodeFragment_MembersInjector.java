package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

/**
 * Sets the fields of a EventCodeFragment that the app stage component injects.
 */
public final class EventCodeFragment_MembersInjector {
    private EventCodeFragment_MembersInjector() {
    }

    public static void injectAppColorsCursor(EventCodeFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
        instance.appColorsCursor = appColorsCursor;
    }
}
