/*
 * Stores the values SplashActivity's @Inject fields take, one static method per field, each a
 * plain assignment with no null check, so a null argument leaves that field null.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

/**
 * Holds no state, so the methods can run in any order; each writes only its own field, and calling
 * one again overwrites the earlier value.
 */
public final class SplashActivity_MembersInjector {

  public static void injectMKeenHelper(SplashActivity instance, KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }

  public static void injectRpcApi(SplashActivity instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectMAppMetadataHelper(SplashActivity instance, AppMetadataHelper mAppMetadataHelper) {
    instance.mAppMetadataHelper = mAppMetadataHelper;
  }

  public static void injectFlowUtils(SplashActivity instance, FlowUtils flowUtils) {
    instance.flowUtils = flowUtils;
  }

  public static void injectAppConfigsProvider(SplashActivity instance, AppConfigsProvider appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider;
  }

  public static void injectAppSettingsProvider(SplashActivity instance, AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  /**
   * The cursor must be set before onCreate builds the start chain, because accessChecked reads its
   * current state and its updates.
   */
  public static void injectAccessCursor(SplashActivity instance, Cursor<AccessSettings.State> accessCursor) {
    instance.accessCursor = accessCursor;
  }
}
