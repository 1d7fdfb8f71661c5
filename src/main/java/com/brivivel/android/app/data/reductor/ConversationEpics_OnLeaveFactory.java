/*
 * Provides the AppStageEpic that ConversationEpics.onLeave builds. get() pulls an RpcApi from the
 * stored provider, the static proxy passes it to onLeave, and a null result is not allowed
 * through.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationEpics_OnLeaveFactory implements Factory<AppStageEpic> {
  public final ConversationEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ConversationEpics_OnLeaveFactory(ConversationEpics module,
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
    return proxyOnLeave(module, rpcApiProvider.get());
  }

  /**
   * Only stores the module and provider. Nothing is resolved or built until get() is called.
   */
  public static ConversationEpics_OnLeaveFactory create(ConversationEpics module,
      Provider<RpcApi> rpcApiProvider) {
    return new ConversationEpics_OnLeaveFactory(module, rpcApiProvider);
  }

  public static AppStageEpic proxyOnLeave(ConversationEpics instance, RpcApi rpcApi) {
    AppStageEpic epic = instance.onLeave(rpcApi);
    // Throws NullPointerException with this message if onLeave returns null.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
