/*
 * Sets the three @Inject fields of NotificationSettingsFragment with one static method per field,
 * each a plain assignment.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.SharedPreferences;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

public final class NotificationSettingsFragment_MembersInjector {

  public static void injectRpcApi(NotificationSettingsFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectUserProfileProvider(NotificationSettingsFragment instance, UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }

  /**
   * These are the preferences the fragment writes SETTINGS_SOUND_ENABLED into.
   */
  public static void injectMSharedPreferences(NotificationSettingsFragment instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
