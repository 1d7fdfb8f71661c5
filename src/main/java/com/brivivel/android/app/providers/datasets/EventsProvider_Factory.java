/*
 * Supplies EventsProvider instances for Dagger from six providers: RpcApi, dispatcher, Android
 * Context, the global and flavour app state cursors, and KeenHelper. get delegates to the static
 * provideInstance, which resolves every provider and calls the constructor, and newEventsProvider
 * does the same construction with values already in hand. The parameter order must match the
 * EventsProvider constructor exactly, because each argument is passed by position.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsProvider_Factory implements Factory<EventsProvider> {
  /**
   * Each provider field is read only when an instance is requested, not when the factory is built.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Cursor<GlobalAppState>> globalAppStateCursorProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  public final Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider;

  public EventsProvider_Factory(
      Provider<RpcApi> rpcApiProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Context> contextProvider,
      Provider<Cursor<GlobalAppState>> globalAppStateCursorProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
    this.globalAppStateCursorProvider = globalAppStateCursorProvider;
    this.keenHelperProvider = keenHelperProvider;
    this.flavourAppStateCursorProvider = flavourAppStateCursorProvider;
  }

  @Override
  public EventsProvider get() {
    // A new EventsProvider is built on every call; this factory keeps no cached instance.
    return provideInstance(rpcApiProvider, dispatcherProvider, contextProvider, globalAppStateCursorProvider, keenHelperProvider, flavourAppStateCursorProvider);
  }

  public static EventsProvider_Factory create(
      Provider<RpcApi> rpcApiProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Context> contextProvider,
      Provider<Cursor<GlobalAppState>> globalAppStateCursorProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {
    // create only wraps the providers; nothing is resolved until get is called.
    return new EventsProvider_Factory(rpcApiProvider, dispatcherProvider, contextProvider, globalAppStateCursorProvider, keenHelperProvider, flavourAppStateCursorProvider);
  }

  public static EventsProvider provideInstance(
      Provider<RpcApi> rpcApiProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Context> contextProvider,
      Provider<Cursor<GlobalAppState>> globalAppStateCursorProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {
    // Resolution follows argument order, from rpcApiProvider through
    // flavourAppStateCursorProvider; the first five values go to the AbstractEventsProvider
    // constructor, and EventsProvider keeps the flavour cursor itself.
    return new EventsProvider(rpcApiProvider.get(), dispatcherProvider.get(), contextProvider.get(), globalAppStateCursorProvider.get(), keenHelperProvider.get(), flavourAppStateCursorProvider.get());
  }

  public static EventsProvider newEventsProvider(
      RpcApi rpcApi,
      Dispatcher dispatcher,
      Context context,
      Cursor<GlobalAppState> globalAppStateCursor,
      KeenHelper keenHelper,
      Cursor<FlavorAppState> flavourAppStateCursor) {
    // For callers that already hold the dependencies; no Provider is involved.
    return new EventsProvider(rpcApi, dispatcher, context, globalAppStateCursor, keenHelper, flavourAppStateCursor);
  }
}
