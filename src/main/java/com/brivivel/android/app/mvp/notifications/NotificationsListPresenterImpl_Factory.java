/*
 * Dagger factory that builds NotificationsListPresenterImpl from seven dependencies, starting with
 * an Android Context from which the presenter obtains the notification and power services. get()
 * delegates to provideInstance, which resolves every Provider on each call, so each request yields
 * a new presenter with its own read mark and sync subscription. create wraps the providers in a
 * factory, and newNotificationsListPresenterImpl constructs the presenter directly from resolved
 * values.
 */
package com.brivivel.android.app.mvp.notifications;

import android.content.Context;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.ChannelListProvider;
import com.brivivel.android.app.providers.datasets.ConversationProvider;
import com.brivivel.android.app.providers.datasets.NotificationsProvider;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsListPresenterImpl_Factory implements Factory<NotificationsListPresenterImpl> {
  /**
   * The Context is resolved on each get() and used only inside the presenter's constructor, for
   * system service lookups.
   */
  public final Provider<Context> contextProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public final Provider<FlowUtils> flowUtilsProvider;

  public final Provider<NotificationsProvider> notificationsProvider;

  public final Provider<ChannelListProvider> channelListProvider;

  public final Provider<ConversationProvider> conversationProvider;

  public NotificationsListPresenterImpl_Factory(
      Provider<Context> contextProvider, 
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, 
      Provider<BriefcaseHelper> briefcaseHelperProvider, 
      Provider<FlowUtils> flowUtilsProvider, 
      Provider<NotificationsProvider> notificationsProvider, 
      Provider<ChannelListProvider> channelListProvider, 
      Provider<ConversationProvider> conversationProvider) {  
    this.contextProvider = contextProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.flowUtilsProvider = flowUtilsProvider;
    this.notificationsProvider = notificationsProvider;
    this.channelListProvider = channelListProvider;
    this.conversationProvider = conversationProvider;
  }

  /**
   * Delegates to provideInstance, so every call yields a new presenter.
   */
  @Override
  public NotificationsListPresenterImpl get() {  
    return provideInstance(
        contextProvider, 
        appColorsCursorProvider, 
        briefcaseHelperProvider, 
        flowUtilsProvider, 
        notificationsProvider, 
        channelListProvider, 
        conversationProvider);
  }

  /**
   * Static way to build the factory; nothing is resolved until get() is called on the result.
   */
  public static NotificationsListPresenterImpl_Factory create(
      Provider<Context> contextProvider, 
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, 
      Provider<BriefcaseHelper> briefcaseHelperProvider, 
      Provider<FlowUtils> flowUtilsProvider, 
      Provider<NotificationsProvider> notificationsProvider, 
      Provider<ChannelListProvider> channelListProvider, 
      Provider<ConversationProvider> conversationProvider) {  
    return new NotificationsListPresenterImpl_Factory(
        contextProvider, 
        appColorsCursorProvider, 
        briefcaseHelperProvider, 
        flowUtilsProvider, 
        notificationsProvider, 
        channelListProvider, 
        conversationProvider);
  }

  /**
   * Skips the providers: callers pass ready instances, in the same order as the presenter's
   * constructor.
   */
  public static NotificationsListPresenterImpl newNotificationsListPresenterImpl(
      Context context, 
      Cursor<AppearanceSettings.Colors> appColorsCursor, 
      BriefcaseHelper briefcaseHelper, 
      FlowUtils flowUtils, 
      NotificationsProvider notificationsProvider, 
      ChannelListProvider channelListProvider, 
      ConversationProvider conversationProvider) {  
    return new NotificationsListPresenterImpl(
        context, 
        appColorsCursor, 
        briefcaseHelper, 
        flowUtils, 
        notificationsProvider, 
        channelListProvider, 
        conversationProvider);
  }

  /**
   * Calls get() on each provider in parameter order and passes the results straight to the
   * constructor; if any provider's get() throws, no presenter is built.
   */
  public static NotificationsListPresenterImpl provideInstance(
      Provider<Context> contextProvider, 
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, 
      Provider<BriefcaseHelper> briefcaseHelperProvider, 
      Provider<FlowUtils> flowUtilsProvider, 
      Provider<NotificationsProvider> notificationsProvider, 
      Provider<ChannelListProvider> channelListProvider, 
      Provider<ConversationProvider> conversationProvider) {  
    return new NotificationsListPresenterImpl(
        contextProvider.get(), 
        appColorsCursorProvider.get(), 
        briefcaseHelperProvider.get(), 
        flowUtilsProvider.get(), 
        notificationsProvider.get(), 
        channelListProvider.get(), 
        conversationProvider.get());
  }
}
