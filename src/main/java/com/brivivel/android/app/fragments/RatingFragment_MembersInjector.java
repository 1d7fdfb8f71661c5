/*
 * Static setters that assign the hub settings cursor, the event id string and the colors cursor
 * straight into RatingFragment's fields. They hold no state and can run in any order.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.yheriatovych.reductor.Cursor;

public final class RatingFragment_MembersInjector {

  public static void injectHubSettingsCursor(RatingFragment instance, Cursor<HubSettings> hubSettingsCursor) {
    instance.hubSettingsCursor = hubSettingsCursor;
  }

  public static void injectMBriefcaseEventId(RatingFragment instance, String mBriefcaseEventId) {
    instance.mBriefcaseEventId = mBriefcaseEventId;
  }

  public static void injectAppColorsCursor(RatingFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }
}
