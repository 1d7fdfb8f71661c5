/*
 * Unblock epics are obtained from ParticipantListEpics.unblockParticipant through get(),
 * provideInstance and proxyUnblockParticipant, in that order. Only provideInstance touches
 * rpcApiProvider, and it does so once per call. The static provideInstance and proxy methods let a
 * caller build the epic without creating this factory.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what ParticipantListEpics.unblockParticipant builds; nothing is cached here.
 */
public final class ParticipantListEpics_UnblockParticipantFactory implements Factory<AppStageEpic> {
  public final ParticipantListEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ParticipantListEpics_UnblockParticipantFactory(ParticipantListEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(ParticipantListEpics module, Provider<RpcApi> rpcApiProvider) {
    return proxyUnblockParticipant(module, rpcApiProvider.get());
  }

  public static ParticipantListEpics_UnblockParticipantFactory create(ParticipantListEpics module, Provider<RpcApi> rpcApiProvider) {
    return new ParticipantListEpics_UnblockParticipantFactory(module, rpcApiProvider);
  }

  /**
   * The module result passes through Preconditions.checkNotNull, so a null epic becomes a
   * NullPointerException with the text below.
   */
  public static AppStageEpic proxyUnblockParticipant(ParticipantListEpics instance, RpcApi rpcApi) {
    return Preconditions.checkNotNull(instance.unblockParticipant(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
