/*
 * Sets the three @Inject fields of RecommendationsSettingsFragment with one static method each, by
 * plain assignment.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

public final class RecommendationsSettingsFragment_MembersInjector {

  public static void injectRpcApi(RecommendationsSettingsFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  /**
   * The fragment's success callback reports through this helper.
   */
  public static void injectKeenHelper(RecommendationsSettingsFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }

  public static void injectUserProfileProvider(RecommendationsSettingsFragment instance, UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }
}
