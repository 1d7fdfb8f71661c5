/*
 * Lets Dagger build the AppStageEpic returned by
 * SchedulesModificationEpics.removeSessionFromTicket, which takes the same four inputs as
 * addSessionToTicket: a Dispatcher, an RpcApi, an app id and an event id. Construction stores only
 * the module and the providers. Every get() resolves the four providers through provideInstance
 * and calls proxyRemoveSessionFromTicket, which throws a NullPointerException with the shown
 * message when the module returns null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what SchedulesModificationEpics.removeSessionFromTicket builds; nothing is cached here.
 */
public final class SchedulesModificationEpics_RemoveSessionFromTicketFactory implements Factory<AppStageEpic> {
  public final SchedulesModificationEpics module;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<RpcApi> rpcApiProvider;

  /**
   * Both id providers are Provider<String>, so the compiler cannot catch them being passed in the
   * wrong order to the constructor or to create; appId must come before eventId.
   */
  public final Provider<String> appIdProvider;

  public final Provider<String> eventIdProvider;

  public SchedulesModificationEpics_RemoveSessionFromTicketFactory(SchedulesModificationEpics module, Provider<Dispatcher> dispatcherProvider, Provider<RpcApi> rpcApiProvider, Provider<String> appIdProvider, Provider<String> eventIdProvider) {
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
    return proxyRemoveSessionFromTicket(module, dispatcherProvider.get(), rpcApiProvider.get(), appIdProvider.get(), eventIdProvider.get());
  }

  public static SchedulesModificationEpics_RemoveSessionFromTicketFactory create(SchedulesModificationEpics module, Provider<Dispatcher> dispatcherProvider, Provider<RpcApi> rpcApiProvider, Provider<String> appIdProvider, Provider<String> eventIdProvider) {
    return new SchedulesModificationEpics_RemoveSessionFromTicketFactory(module, dispatcherProvider, rpcApiProvider, appIdProvider, eventIdProvider);
  }

  public static AppStageEpic proxyRemoveSessionFromTicket(SchedulesModificationEpics instance, Dispatcher dispatcher, RpcApi rpcApi, String appId, String eventId) {
    // A null from removeSessionFromTicket stops here instead of reaching whoever receives the
    // epic.
    return Preconditions.checkNotNull(instance.removeSessionFromTicket(dispatcher, rpcApi, appId, eventId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
