/*
 * Sets the injected fields of a FavoritesNotesByEventFragment, one static method per field, each
 * assigning its argument to the field of the same name and replacing any earlier value. The
 * methods check nothing and depend on no other, so their order does not matter.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

public final class FavoritesNotesByEventFragment_MembersInjector {

  public static void injectMAppId(FavoritesNotesByEventFragment instance, String mAppId) {
    instance.mAppId = mAppId;
  }

  /**
   * isSingle is a primitive boolean, so there is no null case; the caller always supplies true or
   * false.
   */
  public static void injectIsSingle(FavoritesNotesByEventFragment instance, boolean isSingle) {
    instance.isSingle = isSingle;
  }

  public static void injectMBriefcaseHelper(FavoritesNotesByEventFragment instance, BriefcaseHelper mBriefcaseHelper) {
    instance.mBriefcaseHelper = mBriefcaseHelper;
  }

  public static void injectMAppMetadataHelper(FavoritesNotesByEventFragment instance, AppMetadataHelper mAppMetadataHelper) {
    instance.mAppMetadataHelper = mAppMetadataHelper;
  }

  public static void injectUserProfileProvider(FavoritesNotesByEventFragment instance, UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }

  /**
   * Stores the cursor itself, so the fragment reads the briefcases state, including its sync flag,
   * whenever it asks.
   */
  public static void injectBriefcasesStateCursor(FavoritesNotesByEventFragment instance, Cursor<Briefcases.State> briefcasesStateCursor) {
    instance.briefcasesStateCursor = briefcasesStateCursor;
  }

  public static void injectColorsCursor(FavoritesNotesByEventFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
