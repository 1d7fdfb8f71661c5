/*
 * Assigns BaseActivity's two @Inject fields from the values passed in, one static method each; a
 * null eventId is stored as is and means outside an event.
 */
package com.brivivel.android.app.activities.base;

import com.brivivel.android.app.utils.AppMetadataHelper;

public final class BaseActivity_MembersInjector {

  public static void injectEventId(BaseActivity instance, String eventId) {
    instance.eventId = eventId;
  }

  public static void injectMAppMetadataHelper(BaseActivity instance, AppMetadataHelper mAppMetadataHelper) {
    instance.mAppMetadataHelper = mAppMetadataHelper;
  }
}
