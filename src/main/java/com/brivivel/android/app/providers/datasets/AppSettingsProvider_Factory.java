/*
 * Dagger factory for AppSettingsProvider, holding one Provider for each of its three dependencies:
 * the dispatcher, the AppSettings cursor and the AppConfigsProvider. get resolves all three at
 * call time and constructs a fresh AppSettingsProvider on every call, keeping no instance. create
 * wraps the providers, and newAppSettingsProvider takes values that are already resolved.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsProvider_Factory implements Factory<AppSettingsProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<AppSettings.State>> appSettingsCursorProvider;

  /**
   * The name lacks the Provider suffix, but this field holds a Provider like the other two, and
   * provideInstance calls get on it.
   */
  public final Provider<AppConfigsProvider> appConfigsProvider;

  public AppSettingsProvider_Factory(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<AppSettings.State>> appSettingsCursorProvider, Provider<AppConfigsProvider> appConfigsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appSettingsCursorProvider = appSettingsCursorProvider;
    this.appConfigsProvider = appConfigsProvider;
  }

  @Override
  public AppSettingsProvider get() {
    return provideInstance(dispatcherProvider, appSettingsCursorProvider, appConfigsProvider);
  }

  public static AppSettingsProvider_Factory create(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<AppSettings.State>> appSettingsCursorProvider, Provider<AppConfigsProvider> appConfigsProvider) {
    return new AppSettingsProvider_Factory(dispatcherProvider, appSettingsCursorProvider, appConfigsProvider);
  }

  public static AppSettingsProvider provideInstance(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<AppSettings.State>> appSettingsCursorProvider, Provider<AppConfigsProvider> appConfigsProvider) {
    // Each Provider's get is called here, once per built instance, in constructor parameter order.
    return new AppSettingsProvider(dispatcherProvider.get(), appSettingsCursorProvider.get(), appConfigsProvider.get());
  }

  public static AppSettingsProvider newAppSettingsProvider(Dispatcher dispatcher, Cursor<AppSettings.State> appSettingsCursor, AppConfigsProvider appConfigsProvider) {
    return new AppSettingsProvider(dispatcher, appSettingsCursor, appConfigsProvider);
  }
}
