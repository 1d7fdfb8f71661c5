/*
 * Each get() passes through provideInstance, which pulls an RpcApi from rpcApiProvider right then,
 * and then through proxyLoadMore, which hands it to ParticipantListEpics.loadMore. The provider's
 * own scope, not this class, decides whether that RpcApi is shared between calls.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what ParticipantListEpics.loadMore builds; nothing is cached here.
 */
public final class ParticipantListEpics_LoadMoreFactory implements Factory<AppStageEpic> {
  public final ParticipantListEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ParticipantListEpics_LoadMoreFactory(ParticipantListEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(ParticipantListEpics module, Provider<RpcApi> rpcApiProvider) {
    return proxyLoadMore(module, rpcApiProvider.get());
  }

  public static ParticipantListEpics_LoadMoreFactory create(ParticipantListEpics module, Provider<RpcApi> rpcApiProvider) {
    return new ParticipantListEpics_LoadMoreFactory(module, rpcApiProvider);
  }

  /**
   * A null from loadMore surfaces here as a NullPointerException carrying the message below
   * instead of being returned.
   */
  public static AppStageEpic proxyLoadMore(ParticipantListEpics instance, RpcApi rpcApi) {
    return Preconditions.checkNotNull(instance.loadMore(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
