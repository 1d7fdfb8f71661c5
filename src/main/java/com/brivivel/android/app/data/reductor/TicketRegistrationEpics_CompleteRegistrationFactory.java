/*
 * Provides the AppStageEpic made by TicketRegistrationEpics.completeRegistration to Dagger. The
 * factory keeps the module and an RpcApi provider. provideInstance, reached from get(), resolves
 * the RpcApi and passes it to proxyCompleteRegistration, which calls the module and throws a
 * NullPointerException with the shown message if the result is null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what TicketRegistrationEpics.completeRegistration builds; nothing is cached here.
 */
public final class TicketRegistrationEpics_CompleteRegistrationFactory implements Factory<AppStageEpic> {
  public final TicketRegistrationEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public TicketRegistrationEpics_CompleteRegistrationFactory(TicketRegistrationEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(TicketRegistrationEpics module, Provider<RpcApi> rpcApiProvider) {
    // Each get() call brings a new RpcApi lookup and a new epic.
    return proxyCompleteRegistration(module, rpcApiProvider.get());
  }

  public static TicketRegistrationEpics_CompleteRegistrationFactory create(TicketRegistrationEpics module, Provider<RpcApi> rpcApiProvider) {
    return new TicketRegistrationEpics_CompleteRegistrationFactory(module, rpcApiProvider);
  }

  public static AppStageEpic proxyCompleteRegistration(TicketRegistrationEpics instance, RpcApi rpcApi) {
    return Preconditions.checkNotNull(instance.completeRegistration(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
