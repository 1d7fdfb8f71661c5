/*
 * Writes each of BaseAppActivity's seven @Inject fields with a plain assignment, one static method
 * per field. No method reads another field, so the order of calls does not matter.
 */
package com.brivivel.android.app.activities.base;

import android.content.SharedPreferences;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;
import com.yheriatovych.reductor.Cursor;

public final class BaseAppActivity_MembersInjector {

  /**
   * The app id arrives as a plain String, told apart from eventId only by the qualifier on the
   * field, so swapped arguments would pass every type check.
   */
  public static void injectAppId(BaseAppActivity instance, String appId) {
    instance.appId = appId;
  }

  public static void injectAppConfigsProvider(BaseAppActivity instance, AppConfigsProvider appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider;
  }

  public static void injectMBriefcaseHelper(BaseAppActivity instance, BriefcaseHelper mBriefcaseHelper) {
    instance.mBriefcaseHelper = mBriefcaseHelper;
  }

  /**
   * getAppColors reads this cursor's state on every call, so the cursor must be set before the
   * first colour lookup.
   */
  public static void injectAppColorsCursor(BaseAppActivity instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }

  public static void injectMAppSharedPreferences(BaseAppActivity instance, SharedPreferences mAppSharedPreferences) {
    instance.mAppSharedPreferences = mAppSharedPreferences;
  }

  public static void injectContentDispatcher(BaseAppActivity instance, ContentDispatcher contentDispatcher) {
    instance.contentDispatcher = contentDispatcher;
  }

  public static void injectMKeenHelper(BaseAppActivity instance, KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }
}
