/*
 * Builds, for Dagger, the AppStageEpic that SchedulesModificationEpics.addSessionToTicket returns
 * from a Dispatcher, an RpcApi, an app id and an event id. The constructor and create store the
 * module and the four providers. Each get() runs provideInstance, which resolves all four and
 * passes them to proxyAddSessionToTicket, where a null epic raises a NullPointerException with the
 * shown message.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what SchedulesModificationEpics.addSessionToTicket builds; nothing is cached here.
 */
public final class SchedulesModificationEpics_AddSessionToTicketFactory implements Factory<AppStageEpic> {
  public final SchedulesModificationEpics module;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<RpcApi> rpcApiProvider;

  /**
   * appIdProvider and eventIdProvider share the type Provider<String>, so only their position
   * tells them apart. Swapping them in a call still compiles and hands the epic the wrong ids.
   */
  public final Provider<String> appIdProvider;

  public final Provider<String> eventIdProvider;

  public SchedulesModificationEpics_AddSessionToTicketFactory(SchedulesModificationEpics module, Provider<Dispatcher> dispatcherProvider, Provider<RpcApi> rpcApiProvider, Provider<String> appIdProvider, Provider<String> eventIdProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, dispatcherProvider, rpcApiProvider, appIdProvider, eventIdProvider);
  }

  public static AppStageEpic provideInstance(SchedulesModificationEpics module, Provider<Dispatcher> dispatcherProvider, Provider<RpcApi> rpcApiProvider, Provider<String> appIdProvider, Provider<String> eventIdProvider) {
    // The providers are resolved in declaration order: dispatcher, rpcApi, appId, then eventId.
    return proxyAddSessionToTicket(module, dispatcherProvider.get(), rpcApiProvider.get(), appIdProvider.get(), eventIdProvider.get());
  }

  public static SchedulesModificationEpics_AddSessionToTicketFactory create(SchedulesModificationEpics module, Provider<Dispatcher> dispatcherProvider, Provider<RpcApi> rpcApiProvider, Provider<String> appIdProvider, Provider<String> eventIdProvider) {
    return new SchedulesModificationEpics_AddSessionToTicketFactory(module, dispatcherProvider, rpcApiProvider, appIdProvider, eventIdProvider);
  }

  public static AppStageEpic proxyAddSessionToTicket(SchedulesModificationEpics instance, Dispatcher dispatcher, RpcApi rpcApi, String appId, String eventId) {
    return Preconditions.checkNotNull(instance.addSessionToTicket(dispatcher, rpcApi, appId, eventId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
