/*
 * Produces the AppStageEpic returned by ConversationEpics.onUpdate. Each get() reads an RpcApi
 * from the stored provider, passes it to onUpdate through the static proxy, and rejects a null
 * result.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationEpics_OnUpdateFactory implements Factory<AppStageEpic> {
  public final ConversationEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ConversationEpics_OnUpdateFactory(ConversationEpics module,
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
    // Provider lookup happens at build time, so repeated get() calls each invoke onUpdate.
    return proxyOnUpdate(module, rpcApiProvider.get());
  }

  public static ConversationEpics_OnUpdateFactory create(ConversationEpics module,
      Provider<RpcApi> rpcApiProvider) {
    return new ConversationEpics_OnUpdateFactory(module, rpcApiProvider);
  }

  public static AppStageEpic proxyOnUpdate(ConversationEpics instance, RpcApi rpcApi) {
    AppStageEpic epic = instance.onUpdate(rpcApi);
    // If onUpdate returns null, NullPointerException with this message is thrown.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
