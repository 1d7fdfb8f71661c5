/*
 * Supplies the epic from EventsEpics.loadEvents through Dagger's Factory interface, pulling the
 * RpcApi from its provider at each get() or provideInstance call and passing it through
 * proxyLoadEvents.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuilderEvents_EventsEpics_LoadEventsFactory implements Factory<GlobalAppEpic> {
  public final BuilderEvents.EventsEpics module;
  public final Provider<RpcApi> rpcApiProvider;

  public BuilderEvents_EventsEpics_LoadEventsFactory(
      BuilderEvents.EventsEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Each call builds a new epic bound to whatever RpcApi the provider returns at that moment.
    return proxyLoadEvents(module, rpcApiProvider.get());
  }

  public static BuilderEvents_EventsEpics_LoadEventsFactory create(
      BuilderEvents.EventsEpics module, Provider<RpcApi> rpcApiProvider) {
    return new BuilderEvents_EventsEpics_LoadEventsFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(
      BuilderEvents.EventsEpics module, Provider<RpcApi> rpcApiProvider) {
    return proxyLoadEvents(module, rpcApiProvider.get());
  }

  public static GlobalAppEpic proxyLoadEvents(BuilderEvents.EventsEpics instance, RpcApi rpcApi) {
    // Rejects a null epic with the given message, so the failure surfaces when the epic is
    // requested.
    return Preconditions.<GlobalAppEpic>checkNotNull(instance.loadEvents(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
