/*
 * Supplies a GlobalAppEpic by calling reload on a held ConversationListEpics module with an RpcApi
 * from a provider. get delegates to the static provideInstance, which resolves the provider and
 * passes both values to proxyReload. The static methods build the same epic from a module and a
 * provider without a factory instance.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationListEpics_ReloadFactory implements Factory<GlobalAppEpic> {
  public final ConversationListEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ConversationListEpics_ReloadFactory(
      ConversationListEpics module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static ConversationListEpics_ReloadFactory create(
      ConversationListEpics module,
      Provider<RpcApi> rpcApiProvider) {
    return new ConversationListEpics_ReloadFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(
      ConversationListEpics module,
      Provider<RpcApi> rpcApiProvider) {
    // The RpcApi is requested from the provider every time an epic is built.
    return proxyReload(module, rpcApiProvider.get());
  }

  public static GlobalAppEpic proxyReload(ConversationListEpics instance, RpcApi rpcApi) {
    GlobalAppEpic epic = instance.reload(rpcApi);
    // A null epic from reload throws a NullPointerException with this message rather than being
    // returned.
    Preconditions.checkNotNull(
        epic, 
        "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
