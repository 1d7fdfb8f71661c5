/*
 * Dagger factory for the BLOCK epic: get() takes an RpcApi from rpcApiProvider and hands it with
 * the stored ChatBlocks.Epics module to proxyBlock, which calls block and rejects a null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBlocks_Epics_BlockFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ChatBlocks_Epics_BlockFactory(ChatBlocks.Epics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(ChatBlocks.Epics module, Provider<RpcApi> rpcApiProvider) {
    // The provider is asked on each get(), and block is called again each time, so nothing is
    // cached here.
    return proxyBlock(module, rpcApiProvider.get());
  }

  public static ChatBlocks_Epics_BlockFactory create(ChatBlocks.Epics module, Provider<RpcApi> rpcApiProvider) {
    return new ChatBlocks_Epics_BlockFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic proxyBlock(ChatBlocks.Epics instance, RpcApi rpcApi) {
    GlobalAppEpic epic = instance.block(rpcApi);
    // Throws with this message when the module method returns null.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
