/*
 * Supplies an AppStageEpic from ChatEpics.loadOld through Dagger's Factory interface. It holds the
 * module and an RpcApi provider and resolves the API only when get() or provideInstance is called.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatEpics_LoadOldFactory implements Factory<AppStageEpic> {
  public final ChatEpics module;
  public final Provider<RpcApi> rpcApiProvider;

  public ChatEpics_LoadOldFactory(ChatEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return proxyLoadOld(module, rpcApiProvider.get());
  }

  public static ChatEpics_LoadOldFactory create(
      ChatEpics module, Provider<RpcApi> rpcApiProvider) {
    // Only stores the two arguments; no provider is called here.
    return new ChatEpics_LoadOldFactory(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(
      ChatEpics module, Provider<RpcApi> rpcApiProvider) {
    return proxyLoadOld(module, rpcApiProvider.get());
  }

  public static AppStageEpic proxyLoadOld(ChatEpics instance, RpcApi rpcApi) {
    // A null result from loadOld becomes a failure with the given message.
    return Preconditions.<AppStageEpic>checkNotNull(instance.loadOld(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
