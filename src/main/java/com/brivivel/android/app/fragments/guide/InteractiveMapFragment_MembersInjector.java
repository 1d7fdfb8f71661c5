/*
 * Static setters that store the HTTP client and the analytics helper in an
 * InteractiveMapFragment's public fields. onViewCreated uses both, so they must be set before it
 * runs.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.analytics.keen.KeenHelper;

import okhttp3.OkHttpClient;

/**
 * Sets the fields of a InteractiveMapFragment that the app stage component injects.
 */
public final class InteractiveMapFragment_MembersInjector {
    private InteractiveMapFragment_MembersInjector() {
    }

    public static void injectMOkHttpClient(InteractiveMapFragment instance, OkHttpClient mOkHttpClient) {
        instance.mOkHttpClient = mOkHttpClient;
    }

    public static void injectMKeenHelper(InteractiveMapFragment instance, KeenHelper mKeenHelper) {
        instance.mKeenHelper = mKeenHelper;
    }
}
