/*
 * Supplies an AppStageEpic from ChatEpics.loadNew through Dagger's Factory interface; get() and
 * provideInstance both fetch an RpcApi from the provider and pass it through proxyLoadNew.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatEpics_LoadNewFactory implements Factory<AppStageEpic> {
  public final ChatEpics module;
  public final Provider<RpcApi> rpcApiProvider;

  public ChatEpics_LoadNewFactory(ChatEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    // Each get() builds a separate epic with a freshly requested RpcApi.
    return proxyLoadNew(module, rpcApiProvider.get());
  }

  public static ChatEpics_LoadNewFactory create(
      ChatEpics module, Provider<RpcApi> rpcApiProvider) {
    return new ChatEpics_LoadNewFactory(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(
      ChatEpics module, Provider<RpcApi> rpcApiProvider) {
    return proxyLoadNew(module, rpcApiProvider.get());
  }

  public static AppStageEpic proxyLoadNew(ChatEpics instance, RpcApi rpcApi) {
    // Returns loadNew's epic, or fails with the given message if it is null.
    return Preconditions.<AppStageEpic>checkNotNull(instance.loadNew(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
