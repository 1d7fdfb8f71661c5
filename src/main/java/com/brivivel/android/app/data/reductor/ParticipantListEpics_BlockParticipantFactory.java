/*
 * get() routes through provideInstance, which resolves an RpcApi from its Provider at that moment,
 * and then through proxyBlockParticipant, which calls the module method and rejects a null result.
 * Because the provider is asked on every get(), the provider's own binding decides whether the
 * same RpcApi is reused.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what ParticipantListEpics.blockParticipant builds; nothing is cached here.
 */
public final class ParticipantListEpics_BlockParticipantFactory implements Factory<AppStageEpic> {
  public final ParticipantListEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ParticipantListEpics_BlockParticipantFactory(ParticipantListEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(ParticipantListEpics module, Provider<RpcApi> rpcApiProvider) {
    return proxyBlockParticipant(module, rpcApiProvider.get());
  }

  public static ParticipantListEpics_BlockParticipantFactory create(ParticipantListEpics module, Provider<RpcApi> rpcApiProvider) {
    return new ParticipantListEpics_BlockParticipantFactory(module, rpcApiProvider);
  }

  /**
   * Throws NullPointerException with the given message when blockParticipant returns null, so
   * callers never receive a null epic.
   */
  public static AppStageEpic proxyBlockParticipant(ParticipantListEpics instance, RpcApi rpcApi) {
    return Preconditions.checkNotNull(instance.blockParticipant(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
