/*
 * Static setters that assign the colors cursor and the config provider into
 * WebViewFeatureFragment's fields. The provider must be set before onViewCreated, which subscribes
 * to its config updates.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.yheriatovych.reductor.Cursor;

public final class WebViewFeatureFragment_MembersInjector {

  public static void injectAppColorsCursor(WebViewFeatureFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }

  public static void injectAppConfigsProvider(WebViewFeatureFragment instance, AppConfigsProvider appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider;
  }
}
