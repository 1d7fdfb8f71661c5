/*
 * Sets two fields of SignupFragment, a metadata helper and a cursor over the appearance colors,
 * one static method per field, so an injection component can fill a fragment that already exists.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

public final class SignupFragment_MembersInjector {

  public static void injectAppMetadataHelper(SignupFragment instance, AppMetadataHelper appMetadataHelper) {
    instance.appMetadataHelper = appMetadataHelper;
  }

  public static void injectAppColorsCursor(SignupFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }
}
