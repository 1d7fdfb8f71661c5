/*
 * Supplies the AppStageEpic made by ChatPermissionsEpics.update, which needs an RpcApi and a
 * String event id. get() reads both providers and passes the values to the module method in that
 * order. A null epic is rejected before it is returned.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPermissionsEpics_UpdateFactory implements Factory<AppStageEpic> {
  public final ChatPermissionsEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  /**
   * Provides the String given to update as its second argument. Its value is fetched on each
   * get(), not at construction.
   */
  public final Provider<String> eventIdProvider;

  public ChatPermissionsEpics_UpdateFactory(ChatPermissionsEpics module,
      Provider<RpcApi> rpcApiProvider, Provider<String> eventIdProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
    this.eventIdProvider = eventIdProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider, eventIdProvider);
  }

  public static AppStageEpic provideInstance(ChatPermissionsEpics module,
      Provider<RpcApi> rpcApiProvider, Provider<String> eventIdProvider) {
    // The RpcApi is obtained before the event id, and both are resolved only when an epic is
    // built.
    return proxyUpdate(module, rpcApiProvider.get(), eventIdProvider.get());
  }

  public static ChatPermissionsEpics_UpdateFactory create(ChatPermissionsEpics module,
      Provider<RpcApi> rpcApiProvider, Provider<String> eventIdProvider) {
    return new ChatPermissionsEpics_UpdateFactory(module, rpcApiProvider, eventIdProvider);
  }

  public static AppStageEpic proxyUpdate(ChatPermissionsEpics instance, RpcApi rpcApi,
      String eventId) {
    AppStageEpic epic = instance.update(rpcApi, eventId);
    // If update returns null, a NullPointerException with this message is thrown.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
