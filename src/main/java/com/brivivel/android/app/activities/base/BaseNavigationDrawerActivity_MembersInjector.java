/*
 * Sets the three @Inject fields BaseNavigationDrawerActivity declares; appId and eventId are both
 * plain Strings, told apart only by the qualifiers on their fields.
 */
package com.brivivel.android.app.activities.base;

import com.brivivel.android.app.utils.AppMetadataHelper;

public final class BaseNavigationDrawerActivity_MembersInjector {

  public static void injectMAppMetadataHelper(BaseNavigationDrawerActivity instance, AppMetadataHelper mAppMetadataHelper) {
    instance.mAppMetadataHelper = mAppMetadataHelper;
  }

  public static void injectEventId(BaseNavigationDrawerActivity instance, String eventId) {
    instance.eventId = eventId;
  }

  public static void injectAppId(BaseNavigationDrawerActivity instance, String appId) {
    instance.appId = appId;
  }
}
