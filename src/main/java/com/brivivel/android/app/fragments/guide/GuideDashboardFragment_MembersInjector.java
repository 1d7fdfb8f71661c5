/*
 * Static setters that each store one injected dependency, the config provider, the appearance
 * state cursor or the analytics helper, straight into a public field of a GuideDashboardFragment.
 * They only assign the reference and check nothing, not even for null.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.yheriatovych.reductor.Cursor;

/**
 * Sets the fields of a GuideDashboardFragment that the app stage component injects.
 */
public final class GuideDashboardFragment_MembersInjector {
    /**
     * The private constructor keeps the class to its static setters; nothing creates an instance.
     */
    private GuideDashboardFragment_MembersInjector() {
    }

    public static void injectAppConfigsProvider(GuideDashboardFragment instance, AppConfigsProvider appConfigsProvider) {
        instance.appConfigsProvider = appConfigsProvider;
    }

    public static void injectAppearanceCursor(GuideDashboardFragment instance, Cursor<AppearanceSettings.State> appearanceCursor) {
        instance.appearanceCursor = appearanceCursor;
    }

    public static void injectKeenHelper(GuideDashboardFragment instance, KeenHelper keenHelper) {
        instance.keenHelper = keenHelper;
    }
}
