/*
 * Static setters, one for each field, fill the five injected fields of a BaseSocialContentAdapter
 * after it is built. Each writes its argument straight into the public field, so the adapter's
 * fields stay null until these are called.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

public final class BaseSocialContentAdapter_MembersInjector {

  /**
   * There is no null check, so a null argument is stored as given. The five calls can run in any
   * order, since none reads another field.
   */
  public static void injectMFlowUtils(BaseSocialContentAdapter instance, FlowUtils mFlowUtils) {
    instance.mFlowUtils = mFlowUtils;
  }

  public static void injectRpcApi(BaseSocialContentAdapter instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectAppSettingsProvider(BaseSocialContentAdapter instance,
      AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectMAppMetadataHelper(BaseSocialContentAdapter instance,
      AppMetadataHelper mAppMetadataHelper) {
    instance.mAppMetadataHelper = mAppMetadataHelper;
  }

  public static void injectMLocalTimelineManager(BaseSocialContentAdapter instance,
      LocalTimelineManager mLocalTimelineManager) {
    instance.mLocalTimelineManager = mLocalTimelineManager;
  }
}
