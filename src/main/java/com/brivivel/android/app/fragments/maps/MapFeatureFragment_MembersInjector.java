/*
 * Stores the two cursors of a MapFeatureFragment straight into its public fields, one static
 * method per field.
 */
package com.brivivel.android.app.fragments.maps;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

/**
 * Sets the fields of a MapFeatureFragment that the app stage component injects.
 */
public final class MapFeatureFragment_MembersInjector {
    /**
     * Private, so the class is used only through its static methods.
     */
    private MapFeatureFragment_MembersInjector() {
    }

    public static void injectConfigCursor(MapFeatureFragment instance, Cursor<AppConfigs.State> configCursor) {
        instance.configCursor = configCursor;
    }

    public static void injectColorsCursor(MapFeatureFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
        instance.colorsCursor = colorsCursor;
    }
}
