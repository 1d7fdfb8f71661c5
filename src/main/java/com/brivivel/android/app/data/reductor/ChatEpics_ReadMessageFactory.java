/*
 * Supplies an AppStageEpic from ChatEpics.readMessage through Dagger's Factory interface; the
 * RpcApi is drawn from the provider on each get() or provideInstance call and handed to
 * proxyReadMessage.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatEpics_ReadMessageFactory implements Factory<AppStageEpic> {
  public final ChatEpics module;
  public final Provider<RpcApi> rpcApiProvider;

  public ChatEpics_ReadMessageFactory(ChatEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    // The provider is queried on each call, so its scoping decides whether successive epics share
    // one RpcApi.
    return proxyReadMessage(module, rpcApiProvider.get());
  }

  public static ChatEpics_ReadMessageFactory create(
      ChatEpics module, Provider<RpcApi> rpcApiProvider) {
    return new ChatEpics_ReadMessageFactory(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(
      ChatEpics module, Provider<RpcApi> rpcApiProvider) {
    return proxyReadMessage(module, rpcApiProvider.get());
  }

  public static AppStageEpic proxyReadMessage(ChatEpics instance, RpcApi rpcApi) {
    // A null epic is rejected with the given message before it reaches the caller.
    return Preconditions.<AppStageEpic>checkNotNull(instance.readMessage(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
