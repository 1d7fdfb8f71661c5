/*
 * Produces the AppStageEpic that ChatEpics.removeMessage returns. get() resolves an RpcApi, passes
 * it with the module to the static proxy, and the proxy fails fast when the module yields null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatEpics_RemoveMessageFactory implements Factory<AppStageEpic> {
  public final ChatEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ChatEpics_RemoveMessageFactory(ChatEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(ChatEpics module,
      Provider<RpcApi> rpcApiProvider) {
    return proxyRemoveMessage(module, rpcApiProvider.get());
  }

  /**
   * Only stores the module and provider. No epic is built and the provider is not read until get()
   * runs.
   */
  public static ChatEpics_RemoveMessageFactory create(ChatEpics module,
      Provider<RpcApi> rpcApiProvider) {
    return new ChatEpics_RemoveMessageFactory(module, rpcApiProvider);
  }

  public static AppStageEpic proxyRemoveMessage(ChatEpics instance, RpcApi rpcApi) {
    AppStageEpic epic = instance.removeMessage(rpcApi);
    // Throws NullPointerException when removeMessage returns null, so consumers never receive a
    // null epic.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
