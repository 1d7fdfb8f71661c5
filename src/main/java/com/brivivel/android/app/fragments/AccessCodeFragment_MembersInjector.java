/*
 * Assigns the two dependencies of AccessCodeFragment straight into its package-private fields, one
 * static method per field; the fragment's subscriptions in onViewCreated need both fields to be
 * set first.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.yheriatovych.reductor.Cursor;

public final class AccessCodeFragment_MembersInjector {

  public static void injectAppSettingsProvider(AccessCodeFragment instance, AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectAccessCursror(AccessCodeFragment instance, Cursor<AccessSettings.State> accessCursror) {
    instance.accessCursror = accessCursror;
  }
}
