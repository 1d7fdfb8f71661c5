/*
 * Supplies the AppStageEpic built by ChatEpics.reload. Each get() reads an RpcApi from the stored
 * provider, hands it to the module method through the static proxy, and rejects a null result.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatEpics_ReloadFactory implements Factory<AppStageEpic> {
  public final ChatEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ChatEpics_ReloadFactory(ChatEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(ChatEpics module,
      Provider<RpcApi> rpcApiProvider) {
    // The provider is read here at build time rather than in the constructor, so every get() asks
    // for an RpcApi again and calls reload again.
    return proxyReload(module, rpcApiProvider.get());
  }

  public static ChatEpics_ReloadFactory create(ChatEpics module,
      Provider<RpcApi> rpcApiProvider) {
    return new ChatEpics_ReloadFactory(module, rpcApiProvider);
  }

  public static AppStageEpic proxyReload(ChatEpics instance, RpcApi rpcApi) {
    AppStageEpic epic = instance.reload(rpcApi);
    // A null epic from reload throws NullPointerException with this message instead of being
    // injected.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
