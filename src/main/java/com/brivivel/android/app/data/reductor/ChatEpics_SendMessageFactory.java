/*
 * Wraps ChatEpics.sendMessage as a Factory of AppStageEpic. get() pulls an RpcApi from its
 * provider, calls the module method with it, and refuses a null return.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatEpics_SendMessageFactory implements Factory<AppStageEpic> {
  public final ChatEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ChatEpics_SendMessageFactory(ChatEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(ChatEpics module,
      Provider<RpcApi> rpcApiProvider) {
    // The RpcApi is resolved on each call, so repeated get() calls each invoke sendMessage.
    return proxySendMessage(module, rpcApiProvider.get());
  }

  public static ChatEpics_SendMessageFactory create(ChatEpics module,
      Provider<RpcApi> rpcApiProvider) {
    return new ChatEpics_SendMessageFactory(module, rpcApiProvider);
  }

  /**
   * Public and static, so code already holding an RpcApi can call it directly and bypass the
   * provider.
   */
  public static AppStageEpic proxySendMessage(ChatEpics instance, RpcApi rpcApi) {
    AppStageEpic epic = instance.sendMessage(rpcApi);
    // Null from sendMessage ends in NullPointerException carrying this message.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
