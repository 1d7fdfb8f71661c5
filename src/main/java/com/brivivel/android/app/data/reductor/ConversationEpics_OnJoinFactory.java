/*
 * Wraps ConversationEpics.onJoin as a Factory of AppStageEpic. Each get() resolves an RpcApi from
 * the provider, hands it to onJoin through the static proxy, and fails if the epic is null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationEpics_OnJoinFactory implements Factory<AppStageEpic> {
  public final ConversationEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ConversationEpics_OnJoinFactory(ConversationEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(ConversationEpics module,
      Provider<RpcApi> rpcApiProvider) {
    // Fetches the RpcApi anew on every call, so onJoin runs once per get().
    return proxyOnJoin(module, rpcApiProvider.get());
  }

  public static ConversationEpics_OnJoinFactory create(ConversationEpics module,
      Provider<RpcApi> rpcApiProvider) {
    return new ConversationEpics_OnJoinFactory(module, rpcApiProvider);
  }

  public static AppStageEpic proxyOnJoin(ConversationEpics instance, RpcApi rpcApi) {
    AppStageEpic epic = instance.onJoin(rpcApi);
    // NullPointerException with this message is thrown when onJoin yields null.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
