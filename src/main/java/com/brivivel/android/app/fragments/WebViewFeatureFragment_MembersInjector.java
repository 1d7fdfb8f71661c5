package com.brivivel.android.app.fragments;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

public final class WebViewFeatureFragment_MembersInjector {

  public static void injectAppColorsCursor(WebViewFeatureFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }
}
