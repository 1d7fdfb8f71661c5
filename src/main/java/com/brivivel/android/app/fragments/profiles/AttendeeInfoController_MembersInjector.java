/*
 * Static setters for the five injected public fields of AttendeeInfoController, called by
 * AttendeeInfoController_Factory.provideInstance right after it constructs the controller. Each
 * method is one plain assignment with no checks, so a null argument is stored as null.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationListProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;

public final class AttendeeInfoController_MembersInjector {

  public static void injectMFlowUtils(AttendeeInfoController instance, FlowUtils mFlowUtils) {
    instance.mFlowUtils = mFlowUtils;
  }

  public static void injectConversationsProvider(AttendeeInfoController instance,
      ConversationListProvider conversationsProvider) {
    instance.conversationsProvider = conversationsProvider;
  }

  public static void injectMBadgeTagsReactiveDataset(AttendeeInfoController instance,
      BadgeTagsReactiveDataset mBadgeTagsReactiveDataset) {
    instance.mBadgeTagsReactiveDataset = mBadgeTagsReactiveDataset;
  }

  public static void injectSettingsProvider(AttendeeInfoController instance,
      AppSettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectRpcApi(AttendeeInfoController instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }
}
