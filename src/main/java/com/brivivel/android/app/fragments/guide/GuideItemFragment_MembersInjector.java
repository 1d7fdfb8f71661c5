/*
 * Static setters that store the analytics helper, the app config cursor, the colors presenter and
 * the briefcase helper in the public fields of a GuideItemFragment. They only assign the
 * reference. onStart reads configCursor and colorsPresenter, and getItem reads configCursor, so
 * those must be injected before the fragment starts.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.yheriatovych.reductor.Cursor;

public final class GuideItemFragment_MembersInjector {

  public static void injectMKeenHelper(GuideItemFragment instance, KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }

  public static void injectConfigCursor(GuideItemFragment instance, Cursor<AppConfigs.State> configCursor) {
    instance.configCursor = configCursor;
  }

  public static void injectColorsPresenter(GuideItemFragment instance, ColorsPresenterImpl colorsPresenter) {
    instance.colorsPresenter = colorsPresenter;
  }

  public static void injectBriefcaseHelper(GuideItemFragment instance, BriefcaseHelper briefcaseHelper) {
    instance.briefcaseHelper = briefcaseHelper;
  }
}
