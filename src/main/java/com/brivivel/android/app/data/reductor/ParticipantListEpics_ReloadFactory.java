/*
 * Reload epics come from ParticipantListEpics.reload. get() calls provideInstance, which reads a
 * value from rpcApiProvider, and then proxyReload, which invokes the module with it. Since the
 * provider is consulted on every call, two get() calls may pass the same or different RpcApi
 * instances, depending on how that provider is bound.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what ParticipantListEpics.reload builds; nothing is cached here.
 */
public final class ParticipantListEpics_ReloadFactory implements Factory<AppStageEpic> {
  public final ParticipantListEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ParticipantListEpics_ReloadFactory(ParticipantListEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(ParticipantListEpics module, Provider<RpcApi> rpcApiProvider) {
    return proxyReload(module, rpcApiProvider.get());
  }

  public static ParticipantListEpics_ReloadFactory create(ParticipantListEpics module, Provider<RpcApi> rpcApiProvider) {
    return new ParticipantListEpics_ReloadFactory(module, rpcApiProvider);
  }

  /**
   * Guards against a null from reload by throwing NullPointerException with the message shown.
   */
  public static AppStageEpic proxyReload(ParticipantListEpics instance, RpcApi rpcApi) {
    return Preconditions.checkNotNull(instance.reload(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
