/*
 * Dagger factory for the global Store. Each get() resolves the app id, the Persister, the epic set
 * and the flavor reducer from their providers, then has AppReductorModule.provideMetaStore
 * assemble the store. The factory keeps no result, so every call builds a new store and dispatches
 * a new rehydrate action.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Store;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class AppReductorModule_ProvideMetaStoreFactory implements Factory<Store<GlobalAppState>> {
  public final AppReductorModule module;

  /**
   * This provider supplies the string passed as the appId argument of provideMetaStore. The
   * store's ConversationsMiddleware receives that value.
   */
  public final Provider<String> appIdProvider;

  public final Provider<Persister> persisterProvider;

  /**
   * This is the full set of epics that provideMetaStore merges into a single epic behind the
   * store's epic middleware.
   */
  public final Provider<Set<GlobalAppEpic>> globalAppEpicsProvider;

  public final Provider<FlavorAppStateReducer> flavourAppStateReducerProvider;

  public AppReductorModule_ProvideMetaStoreFactory(AppReductorModule module,
      Provider<String> appIdProvider, Provider<Persister> persisterProvider,
      Provider<Set<GlobalAppEpic>> globalAppEpicsProvider,
      Provider<FlavorAppStateReducer> flavourAppStateReducerProvider) {
    this.module = module;
    this.appIdProvider = appIdProvider;
    this.persisterProvider = persisterProvider;
    this.globalAppEpicsProvider = globalAppEpicsProvider;
    this.flavourAppStateReducerProvider = flavourAppStateReducerProvider;
  }

  @Override
  public Store<GlobalAppState> get() {
    return provideInstance(module, appIdProvider, persisterProvider, globalAppEpicsProvider, flavourAppStateReducerProvider);
  }

  public static AppReductorModule_ProvideMetaStoreFactory create(AppReductorModule module,
      Provider<String> appIdProvider, Provider<Persister> persisterProvider,
      Provider<Set<GlobalAppEpic>> globalAppEpicsProvider,
      Provider<FlavorAppStateReducer> flavourAppStateReducerProvider) {
    return new AppReductorModule_ProvideMetaStoreFactory(module, appIdProvider, persisterProvider, globalAppEpicsProvider, flavourAppStateReducerProvider);
  }

  public static Store<GlobalAppState> provideInstance(AppReductorModule module,
      Provider<String> appIdProvider, Provider<Persister> persisterProvider,
      Provider<Set<GlobalAppEpic>> globalAppEpicsProvider,
      Provider<FlavorAppStateReducer> flavourAppStateReducerProvider) {
    // All four providers are resolved before provideMetaStore runs, so a failure in any of them
    // stops the build before the store exists.
    return proxyProvideMetaStore(module, appIdProvider.get(), persisterProvider.get(), globalAppEpicsProvider.get(), flavourAppStateReducerProvider.get());
  }

  public static Store<GlobalAppState> proxyProvideMetaStore(AppReductorModule instance,
      String appId, Persister persister, Set<GlobalAppEpic> globalAppEpics,
      FlavorAppStateReducer flavourAppStateReducer) {
    // A null store from provideMetaStore becomes a NullPointerException with this message, so
    // callers always receive a store or an exception.
    return Preconditions.checkNotNull(instance.provideMetaStore(appId, persister, globalAppEpics, flavourAppStateReducer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
