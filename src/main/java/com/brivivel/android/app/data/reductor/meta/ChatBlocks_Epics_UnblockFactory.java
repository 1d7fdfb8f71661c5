/*
 * Dagger factory for the UNBLOCK epic: get() takes an RpcApi from rpcApiProvider and passes it
 * with the stored module to proxyUnblock, which calls unblock and fails through checkNotNull on a
 * null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBlocks_Epics_UnblockFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ChatBlocks_Epics_UnblockFactory(ChatBlocks.Epics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(ChatBlocks.Epics module,
      Provider<RpcApi> rpcApiProvider) {
    // The provider is asked on each get(), and unblock is called again each time.
    return proxyUnblock(module, rpcApiProvider.get());
  }

  public static ChatBlocks_Epics_UnblockFactory create(ChatBlocks.Epics module,
      Provider<RpcApi> rpcApiProvider) {
    return new ChatBlocks_Epics_UnblockFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic proxyUnblock(ChatBlocks.Epics instance, RpcApi rpcApi) {
    GlobalAppEpic epic = instance.unblock(rpcApi);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
