package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.providers.datasets.AppConfigsProvider;

/**
 * Sets the fields of a GuideDashboardGridFragment that the app stage component injects.
 */
public final class GuideDashboardGridFragment_MembersInjector {
    private GuideDashboardGridFragment_MembersInjector() {
    }

    public static void injectConfigProvider(GuideDashboardGridFragment instance, AppConfigsProvider configProvider) {
        instance.configProvider = configProvider;
    }
}
