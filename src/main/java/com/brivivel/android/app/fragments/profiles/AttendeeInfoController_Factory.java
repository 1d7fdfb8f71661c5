/*
 * Builds AttendeeInfoController for Dagger. The factory holds one Provider per injected field.
 * Each get() goes through provideInstance, which constructs the controller with its no-argument
 * constructor and then writes the five fields through AttendeeInfoController_MembersInjector.
 * create is a static wrapper over the constructor.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationListProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AttendeeInfoController for injection and fills its injected fields on each get().
 */
public final class AttendeeInfoController_Factory implements Factory<AttendeeInfoController> {
  /**
   * Providers are kept unresolved; each is asked for its value only inside provideInstance, so
   * each controller gets what the providers return at that moment.
   */
  public final Provider<FlowUtils> mFlowUtilsProvider;
  public final Provider<ConversationListProvider> conversationsProvider;
  public final Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider;
  public final Provider<AppSettingsProvider> settingsProvider;
  public final Provider<RpcApi> rpcApiProvider;

  public AttendeeInfoController_Factory(Provider<FlowUtils> mFlowUtilsProvider,
      Provider<ConversationListProvider> conversationsProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<RpcApi> rpcApiProvider) {
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    this.conversationsProvider = conversationsProvider;
    this.mBadgeTagsReactiveDatasetProvider = mBadgeTagsReactiveDatasetProvider;
    this.settingsProvider = settingsProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AttendeeInfoController get() {
    return provideInstance(mFlowUtilsProvider, conversationsProvider,
        mBadgeTagsReactiveDatasetProvider, settingsProvider, rpcApiProvider);
  }

  public static AttendeeInfoController provideInstance(Provider<FlowUtils> mFlowUtilsProvider,
      Provider<ConversationListProvider> conversationsProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<RpcApi> rpcApiProvider) {
    // Dependencies go in after construction because the controller has only an empty constructor;
    // each injection writes a separate field, so their order among themselves does not matter.
    AttendeeInfoController instance = new AttendeeInfoController();
    AttendeeInfoController_MembersInjector.injectMFlowUtils(instance, mFlowUtilsProvider.get());
    AttendeeInfoController_MembersInjector.injectConversationsProvider(instance, conversationsProvider.get());
    AttendeeInfoController_MembersInjector.injectMBadgeTagsReactiveDataset(instance,
        mBadgeTagsReactiveDatasetProvider.get());
    AttendeeInfoController_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    AttendeeInfoController_MembersInjector.injectRpcApi(instance, rpcApiProvider.get());
    return instance;
  }

  /**
   * Takes the same five providers in the same order as the constructor and simply forwards them.
   */
  public static AttendeeInfoController_Factory create(Provider<FlowUtils> mFlowUtilsProvider,
      Provider<ConversationListProvider> conversationsProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new AttendeeInfoController_Factory(mFlowUtilsProvider, conversationsProvider,
        mBadgeTagsReactiveDatasetProvider, settingsProvider, rpcApiProvider);
  }

  /**
   * Builds without the injected fields; the caller sets them through the members injector.
   */
  public static AttendeeInfoController newAttendeeInfoController() {
    return new AttendeeInfoController();
  }
}
