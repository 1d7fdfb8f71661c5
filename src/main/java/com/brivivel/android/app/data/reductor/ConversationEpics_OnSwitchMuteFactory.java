/*
 * Supplies the AppStageEpic from ConversationEpics.onSwitchMute. get() resolves an RpcApi, the
 * static proxy calls the module method with it, and a null epic is stopped with an exception
 * rather than injected.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationEpics_OnSwitchMuteFactory implements Factory<AppStageEpic> {
  public final ConversationEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ConversationEpics_OnSwitchMuteFactory(ConversationEpics module,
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
    // The RpcApi is requested from the provider on each call, so each get() calls onSwitchMute
    // again.
    return proxyOnSwitchMute(module, rpcApiProvider.get());
  }

  public static ConversationEpics_OnSwitchMuteFactory create(ConversationEpics module,
      Provider<RpcApi> rpcApiProvider) {
    return new ConversationEpics_OnSwitchMuteFactory(module, rpcApiProvider);
  }

  /**
   * Public and static, so it can also be called with an RpcApi already in hand, skipping the
   * provider.
   */
  public static AppStageEpic proxyOnSwitchMute(ConversationEpics instance, RpcApi rpcApi) {
    AppStageEpic epic = instance.onSwitchMute(rpcApi);
    // A null from onSwitchMute throws NullPointerException with this message.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
