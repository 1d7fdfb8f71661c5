/*
 * Supplies NavigationProvider instances for Dagger from seven providers: Context, dispatcher, the
 * navigation state cursor, and the app config, app settings, channel list and user profile
 * providers. get resolves each provider through provideInstance and calls the constructor, and
 * newNavigationProvider does the same with resolved values. NavigationProvider does not keep the
 * last four as fields; it uses them to assemble its update streams at construction.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.data.reductor.AppNavigation;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationProvider_Factory implements Factory<NavigationProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider;

  /**
   * This field is named without the Provider suffix, but it is still a javax.inject Provider, so
   * get must be called to obtain the AppConfigsProvider itself.
   */
  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<ChannelListProvider> channelListProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public NavigationProvider_Factory(
      Provider<Context> contextProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<ChannelListProvider> channelListProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appNavigationCursorProvider = appNavigationCursorProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.channelListProvider = channelListProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public NavigationProvider get() {
    // Each call makes a new NavigationProvider with newly assembled streams.
    return provideInstance(contextProvider, dispatcherProvider, appNavigationCursorProvider, appConfigsProvider, appSettingsProvider, channelListProvider, userProfileProvider);
  }

  public static NavigationProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<ChannelListProvider> channelListProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    // No dependency is resolved here; the providers are only stored for later get calls.
    return new NavigationProvider_Factory(contextProvider, dispatcherProvider, appNavigationCursorProvider, appConfigsProvider, appSettingsProvider, channelListProvider, userProfileProvider);
  }

  public static NavigationProvider provideInstance(
      Provider<Context> contextProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<ChannelListProvider> channelListProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    // Constructing the NavigationProvider immediately calls hubSettingsUpdates,
    // appStageConfigUpdates and channelListUpdates on the resolved objects, so those objects must
    // be usable at this point. The user profile is read only later, when unread counts arrive.
    return new NavigationProvider(contextProvider.get(), dispatcherProvider.get(), appNavigationCursorProvider.get(), appConfigsProvider.get(), appSettingsProvider.get(), channelListProvider.get(), userProfileProvider.get());
  }

  public static NavigationProvider newNavigationProvider(
      Context context,
      Dispatcher dispatcher,
      Cursor<AppNavigation.State> appNavigationCursor,
      AppConfigsProvider appConfigsProvider,
      AppSettingsProvider appSettingsProvider,
      ChannelListProvider channelsProvider,
      UserProfileProvider userProfileProvider) {
    // Argument order must match the NavigationProvider constructor: context, dispatcher and
    // cursor, then config, settings, channel list and user profile.
    return new NavigationProvider(context, dispatcher, appNavigationCursor, appConfigsProvider, appSettingsProvider, channelsProvider, userProfileProvider);
  }
}
