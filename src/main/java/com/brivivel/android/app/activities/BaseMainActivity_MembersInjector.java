/*
 * Writes injected dependencies into a BaseMainActivity. Each static method stores one given value
 * in the matching public field and does nothing else, with no null check, so the calls can run in
 * any order and a later call replaces an earlier value.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

public final class BaseMainActivity_MembersInjector {

  public static void injectMAppMetadataHelper(BaseMainActivity instance, AppMetadataHelper mAppMetadataHelper) {
    instance.mAppMetadataHelper = mAppMetadataHelper;
  }

  public static void injectRequestManager(BaseMainActivity instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectUserProfileProvider(BaseMainActivity instance, UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }

  /**
   * The two cursors differ only in their State type argument, so the compiler rejects passing one
   * in place of the other.
   */
  public static void injectSettingStateCursor(BaseMainActivity instance, Cursor<AppSettings.State> settingStateCursor) {
    instance.settingStateCursor = settingStateCursor;
  }

  public static void injectAccessStateCursor(BaseMainActivity instance, Cursor<AccessSettings.State> accessStateCursor) {
    instance.accessStateCursor = accessStateCursor;
  }

  public static void injectAppNavigationProvider(BaseMainActivity instance, NavigationProvider appNavigationProvider) {
    instance.appNavigationProvider = appNavigationProvider;
  }

  public static void injectKeenHelper(BaseMainActivity instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
