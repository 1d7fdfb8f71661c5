/*
 * Builds the AppStageEpic returned by ConversationEpics.onCreate. get() fetches an RpcApi from its
 * provider, the static proxy calls onCreate with it, and a null return is rejected with an
 * exception.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationEpics_OnCreateFactory implements Factory<AppStageEpic> {
  public final ConversationEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ConversationEpics_OnCreateFactory(ConversationEpics module,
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
    // The RpcApi is read at build time, so each get() triggers a new provider lookup and a new
    // onCreate call.
    return proxyOnCreate(module, rpcApiProvider.get());
  }

  public static ConversationEpics_OnCreateFactory create(ConversationEpics module,
      Provider<RpcApi> rpcApiProvider) {
    return new ConversationEpics_OnCreateFactory(module, rpcApiProvider);
  }

  public static AppStageEpic proxyOnCreate(ConversationEpics instance, RpcApi rpcApi) {
    AppStageEpic epic = instance.onCreate(rpcApi);
    // If onCreate gives null, NullPointerException with this message is thrown instead.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
