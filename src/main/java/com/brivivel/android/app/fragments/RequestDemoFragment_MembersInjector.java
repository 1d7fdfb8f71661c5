/*
 * Static setters that place the request-demo presenter and the colors cursor into
 * RequestDemoFragment's fields, each a plain assignment with no checks or ordering.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.help.RequestDemoPresenterImpl;
import com.yheriatovych.reductor.Cursor;

public final class RequestDemoFragment_MembersInjector {

  public static void injectDemoPresenter(RequestDemoFragment instance, RequestDemoPresenterImpl demoPresenter) {
    instance.demoPresenter = demoPresenter;
  }

  public static void injectColorsCursor(RequestDemoFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
