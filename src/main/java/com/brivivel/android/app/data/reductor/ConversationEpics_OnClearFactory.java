/*
 * Exposes ConversationEpics.onClear as a Factory of AppStageEpic. Each get() resolves an RpcApi,
 * passes it to the module method through the static proxy, and throws if the method hands back
 * null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationEpics_OnClearFactory implements Factory<AppStageEpic> {
  public final ConversationEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ConversationEpics_OnClearFactory(ConversationEpics module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(ConversationEpics module,
      Provider<RpcApi> rpcApiProvider) {
    return proxyOnClear(module, rpcApiProvider.get());
  }

  /**
   * Stores the arguments without reading the provider, so building the factory is cheap and has no
   * side effects on the module.
   */
  public static ConversationEpics_OnClearFactory create(ConversationEpics module,
      Provider<RpcApi> rpcApiProvider) {
    return new ConversationEpics_OnClearFactory(module, rpcApiProvider);
  }

  public static AppStageEpic proxyOnClear(ConversationEpics instance, RpcApi rpcApi) {
    AppStageEpic epic = instance.onClear(rpcApi);
    // A null epic from onClear causes NullPointerException with this message.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
