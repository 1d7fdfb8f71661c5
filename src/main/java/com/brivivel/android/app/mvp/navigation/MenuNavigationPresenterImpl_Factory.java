/*
 * Dagger factory that builds MenuNavigationPresenterImpl from eight injected dependencies. Each
 * get() call resolves every Provider again and constructs a fresh presenter through
 * provideInstance, so no instance is cached here. create wraps the providers in a factory, while
 * newMenuNavigationPresenterImpl takes already-resolved values and calls the constructor directly.
 * Arguments follow the constructor's order, in which the attendee provider comes before the
 * navigation provider, unlike the field declaration order in the presenter.
 */
package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.ChannelListProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuNavigationPresenterImpl_Factory implements Factory<MenuNavigationPresenterImpl> {
  /**
   * Each field holds a Provider rather than a value, so resolution is deferred until get() is
   * called.
   */
  public final Provider<String> eventIdProvider;

  public final Provider<EventsProvider> eventsProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<UserAttendeeProvider> userAttendeeProvider;

  public final Provider<NavigationProvider> navigationProvider;

  public final Provider<ChannelListProvider> channelListProvider;

  public MenuNavigationPresenterImpl_Factory(
      Provider<String> eventIdProvider, 
      Provider<EventsProvider> eventsProvider, 
      Provider<AppSettingsProvider> appSettingsProvider, 
      Provider<AppMetadataHelper> appMetadataHelperProvider, 
      Provider<UserProfileProvider> userProfileProvider, 
      Provider<UserAttendeeProvider> userAttendeeProvider, 
      Provider<NavigationProvider> navigationProvider, 
      Provider<ChannelListProvider> channelListProvider) {  
    this.eventIdProvider = eventIdProvider;
    this.eventsProvider = eventsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.userProfileProvider = userProfileProvider;
    this.userAttendeeProvider = userAttendeeProvider;
    this.navigationProvider = navigationProvider;
    this.channelListProvider = channelListProvider;
  }

  /**
   * Delegates to provideInstance, so every call yields a new presenter.
   */
  @Override
  public MenuNavigationPresenterImpl get() {  
    return provideInstance(
        eventIdProvider, 
        eventsProvider, 
        appSettingsProvider, 
        appMetadataHelperProvider, 
        userProfileProvider, 
        userAttendeeProvider, 
        navigationProvider, 
        channelListProvider);
  }

  /**
   * Static way to build the factory; nothing is resolved until get() is called on the result.
   */
  public static MenuNavigationPresenterImpl_Factory create(
      Provider<String> eventIdProvider, 
      Provider<EventsProvider> eventsProvider, 
      Provider<AppSettingsProvider> appSettingsProvider, 
      Provider<AppMetadataHelper> appMetadataHelperProvider, 
      Provider<UserProfileProvider> userProfileProvider, 
      Provider<UserAttendeeProvider> userAttendeeProvider, 
      Provider<NavigationProvider> navigationProvider, 
      Provider<ChannelListProvider> channelListProvider) {  
    return new MenuNavigationPresenterImpl_Factory(
        eventIdProvider, 
        eventsProvider, 
        appSettingsProvider, 
        appMetadataHelperProvider, 
        userProfileProvider, 
        userAttendeeProvider, 
        navigationProvider, 
        channelListProvider);
  }

  /**
   * Skips the providers entirely: callers pass ready instances and receive a new presenter.
   */
  public static MenuNavigationPresenterImpl newMenuNavigationPresenterImpl(
      String eventId, 
      EventsProvider eventsProvider, 
      AppSettingsProvider appSettingsProvider, 
      AppMetadataHelper appMetadataHelper, 
      UserProfileProvider userProfileProvider, 
      UserAttendeeProvider userAttendeeProvider, 
      NavigationProvider navigationProvider, 
      ChannelListProvider channelListProvider) {  
    return new MenuNavigationPresenterImpl(
        eventId, 
        eventsProvider, 
        appSettingsProvider, 
        appMetadataHelper, 
        userProfileProvider, 
        userAttendeeProvider, 
        navigationProvider, 
        channelListProvider);
  }

  /**
   * Calls get() on each provider in parameter order and passes the results to the constructor; if
   * any provider's get() throws, no presenter is built.
   */
  public static MenuNavigationPresenterImpl provideInstance(
      Provider<String> eventIdProvider, 
      Provider<EventsProvider> eventsProvider, 
      Provider<AppSettingsProvider> appSettingsProvider, 
      Provider<AppMetadataHelper> appMetadataHelperProvider, 
      Provider<UserProfileProvider> userProfileProvider, 
      Provider<UserAttendeeProvider> userAttendeeProvider, 
      Provider<NavigationProvider> navigationProvider, 
      Provider<ChannelListProvider> channelListProvider) {  
    return new MenuNavigationPresenterImpl(
        eventIdProvider.get(), 
        eventsProvider.get(), 
        appSettingsProvider.get(), 
        appMetadataHelperProvider.get(), 
        userProfileProvider.get(), 
        userAttendeeProvider.get(), 
        navigationProvider.get(), 
        channelListProvider.get());
  }
}
