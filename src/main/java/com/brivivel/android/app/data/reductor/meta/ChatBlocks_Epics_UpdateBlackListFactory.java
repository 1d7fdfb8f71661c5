/*
 * Dagger factory for the blacklist fetch epic: get() takes an RpcApi from rpcApiProvider and
 * passes it with the stored module to proxyUpdateBlackList, which calls updateBlackList and fails
 * through checkNotNull if it returns null.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBlocks_Epics_UpdateBlackListFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ChatBlocks_Epics_UpdateBlackListFactory(ChatBlocks.Epics module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(ChatBlocks.Epics module,
      Provider<RpcApi> rpcApiProvider) {
    // The provider is asked on each get(), and updateBlackList is called again each time, with
    // nothing cached.
    return proxyUpdateBlackList(module, rpcApiProvider.get());
  }

  public static ChatBlocks_Epics_UpdateBlackListFactory create(ChatBlocks.Epics module,
      Provider<RpcApi> rpcApiProvider) {
    return new ChatBlocks_Epics_UpdateBlackListFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic proxyUpdateBlackList(ChatBlocks.Epics instance, RpcApi rpcApi) {
    GlobalAppEpic epic = instance.updateBlackList(rpcApi);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
