/*
 * Static setters that write the appearance cursor and the config provider into a
 * GuideDashboardListFragment's public fields. Each only assigns, so both must be set before
 * onViewCreated reads them.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.yheriatovych.reductor.Cursor;

/**
 * Sets the fields of a GuideDashboardListFragment that the app stage component injects.
 */
public final class GuideDashboardListFragment_MembersInjector {
    /**
     * The private constructor leaves only the static setters for use.
     */
    private GuideDashboardListFragment_MembersInjector() {
    }

    public static void injectAppearanceCursor(GuideDashboardListFragment instance, Cursor<AppearanceSettings.State> appearanceCursor) {
        instance.appearanceCursor = appearanceCursor;
    }

    public static void injectConfigProvider(GuideDashboardListFragment instance, AppConfigsProvider configProvider) {
        instance.configProvider = configProvider;
    }
}
