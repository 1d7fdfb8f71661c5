/*
 * Fills the injected fields of an EventsHomeFragment, one static method per field: each stores its
 * second argument in the fragment's field of that name, overwriting any earlier value. The methods
 * share no state and check nothing, so they may run in any order, and a null value is stored as
 * is.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.events.EventsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

public final class EventsHomeFragment_MembersInjector {

  public static void injectAppId(EventsHomeFragment instance, String appId) {
    instance.appId = appId;
  }

  public static void injectPresenter(EventsHomeFragment instance, EventsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMGlobalPrefs(EventsHomeFragment instance, SharedPreferences mGlobalPrefs) {
    instance.mGlobalPrefs = mGlobalPrefs;
  }

  public static void injectAppMetadataHelper(EventsHomeFragment instance, AppMetadataHelper appMetadataHelper) {
    instance.appMetadataHelper = appMetadataHelper;
  }

  public static void injectNotificationsPresenter(EventsHomeFragment instance, NotificationsPresenter notificationsPresenter) {
    instance.notificationsPresenter = notificationsPresenter;
  }

  /**
   * What is stored is the cursor, not a Colors value, so the colors the fragment sees depend on
   * when it reads from the cursor.
   */
  public static void injectColorsCursor(EventsHomeFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }

  public static void injectKeenHelper(EventsHomeFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
