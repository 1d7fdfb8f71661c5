/*
 * Dagger Factory for AppDispatcher: each get() resolves the app-wide Store<GlobalAppState> from
 * its provider and wraps it in a new AppDispatcher, so two calls give two instances.
 * newAppDispatcher does the same for a caller that already holds the store.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.yheriatovych.reductor.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDispatcher_Factory implements Factory<AppDispatcher> {
  public final Provider<Store<GlobalAppState>> appStoreProvider;

  public AppDispatcher_Factory(Provider<Store<GlobalAppState>> appStoreProvider) {  
    this.appStoreProvider = appStoreProvider;
  }

  @Override
  public AppDispatcher get() {  
    return provideInstance(appStoreProvider);
  }

  public static AppDispatcher provideInstance(Provider<Store<GlobalAppState>> appStoreProvider) {  
    // The store is fetched at this moment, not when the factory was created.
    return new AppDispatcher(appStoreProvider.get());
  }

  public static AppDispatcher_Factory create(Provider<Store<GlobalAppState>> appStoreProvider) {  
    return new AppDispatcher_Factory(appStoreProvider);
  }

  /** Proxies {@link AppDispatcher#AppDispatcher(Store)}. */
  public static AppDispatcher newAppDispatcher(Store<GlobalAppState> store) {  
    return new AppDispatcher(store);
  }
}
