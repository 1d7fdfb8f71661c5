/*
 * Dagger factory that builds AppConfigsProvider from a Dispatcher provider and an AppConfigs
 * cursor provider. get resolves both providers at call time and constructs a new
 * AppConfigsProvider each time, caching nothing itself. create wraps providers into a factory, and
 * newAppConfigsProvider builds from values already resolved.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigsProvider_Factory implements Factory<AppConfigsProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider;

  public AppConfigsProvider_Factory(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appConfigsCursorProvider = appConfigsCursorProvider;
  }

  @Override
  public AppConfigsProvider get() {
    // Delegates to provideInstance, so the instance path and the static path construct in the same
    // way.
    return provideInstance(dispatcherProvider, appConfigsCursorProvider);
  }

  public static AppConfigsProvider_Factory create(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
    return new AppConfigsProvider_Factory(dispatcherProvider, appConfigsCursorProvider);
  }

  public static AppConfigsProvider provideInstance(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
    // Arguments are passed in the constructor's parameter order: dispatcher first, then cursor.
    return new AppConfigsProvider(dispatcherProvider.get(), appConfigsCursorProvider.get());
  }

  public static AppConfigsProvider newAppConfigsProvider(Dispatcher dispatcher, Cursor<AppConfigs.State> appConfigsCursor) {
    return new AppConfigsProvider(dispatcher, appConfigsCursor);
  }
}
