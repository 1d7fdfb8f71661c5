/*
 * Provides the AppStageEpic that ConversationEpics.addParticipants creates. get() fetches an
 * RpcApi from the provider, the static proxy invokes the module method with it, and a null result
 * is turned into an exception rather than returned.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationEpics_AddParticipantsFactory implements Factory<AppStageEpic> {
  public final ConversationEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ConversationEpics_AddParticipantsFactory(ConversationEpics module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(ConversationEpics module,
      Provider<RpcApi> rpcApiProvider) {
    // The provider is consulted on every build, so each get() calls addParticipants again with a
    // freshly resolved RpcApi.
    return proxyAddParticipants(module, rpcApiProvider.get());
  }

  public static ConversationEpics_AddParticipantsFactory create(ConversationEpics module,
      Provider<RpcApi> rpcApiProvider) {
    return new ConversationEpics_AddParticipantsFactory(module, rpcApiProvider);
  }

  public static AppStageEpic proxyAddParticipants(ConversationEpics instance, RpcApi rpcApi) {
    AppStageEpic epic = instance.addParticipants(rpcApi);
    // Null from addParticipants raises NullPointerException with this message.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
