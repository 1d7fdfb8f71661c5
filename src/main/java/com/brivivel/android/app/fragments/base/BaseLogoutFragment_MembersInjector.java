/*
 * Static setters for the three injected fields of BaseLogoutFragment. Each writes its argument as
 * given, and the appId set here is what logout() passes to LogoutActivity.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

public final class BaseLogoutFragment_MembersInjector {

  public static void injectAppId(BaseLogoutFragment instance, String appId) {
    instance.appId = appId;
  }

  public static void injectRpcApi(BaseLogoutFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectUserProfileProvider(BaseLogoutFragment instance, UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }
}
