/*
 * Dagger Factory for the AppStageEpic built by ConversationSearchEpics.searchByParticipants. Each
 * get() pulls an RpcApi from the provider and passes it to the module method. Nothing is cached
 * here, so any reuse of the API or the epic depends on the provider and the component. A null epic
 * from the module fails the Preconditions check.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationSearchEpics_SearchByParticipantsFactory implements Factory<AppStageEpic> {
  public final ConversationSearchEpics module;

  /**
   * Held as a Provider rather than an RpcApi, so the API instance is resolved only when get()
   * runs, not when the factory is created.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public ConversationSearchEpics_SearchByParticipantsFactory(ConversationSearchEpics module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(ConversationSearchEpics module,
      Provider<RpcApi> rpcApiProvider) {
    return proxySearchByParticipants(module, rpcApiProvider.get());
  }

  public static ConversationSearchEpics_SearchByParticipantsFactory create(
      ConversationSearchEpics module, Provider<RpcApi> rpcApiProvider) {
    return new ConversationSearchEpics_SearchByParticipantsFactory(module, rpcApiProvider);
  }

  public static AppStageEpic proxySearchByParticipants(ConversationSearchEpics instance,
      RpcApi rpcApi) {
    AppStageEpic epic = instance.searchByParticipants(rpcApi);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
