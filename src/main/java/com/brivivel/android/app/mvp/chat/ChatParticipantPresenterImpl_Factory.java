/*
 * Dagger factory for ChatParticipantPresenterImpl: each get() pulls current instances from both
 * providers and builds a new presenter, with no caching here. create wraps the providers, and
 * newChatParticipantPresenterImpl skips providers entirely for callers that already hold the
 * dependencies.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatParticipantPresenterImpl_Factory implements Factory<ChatParticipantPresenterImpl> {
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public ChatParticipantPresenterImpl_Factory(Provider<RpcApi> rpcApiProvider, Provider<UserProfileProvider> userProfileProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ChatParticipantPresenterImpl get() {
    return provideInstance(rpcApiProvider, userProfileProvider);
  }

  public static ChatParticipantPresenterImpl provideInstance(Provider<RpcApi> rpcApiProvider, Provider<UserProfileProvider> userProfileProvider) {
    // Arguments follow the constructor order, rpcApi then userProfileProvider; reordering the
    // constructor requires matching this call.
    return new ChatParticipantPresenterImpl(rpcApiProvider.get(), userProfileProvider.get());
  }

  public static ChatParticipantPresenterImpl_Factory create(Provider<RpcApi> rpcApiProvider, Provider<UserProfileProvider> userProfileProvider) {
    return new ChatParticipantPresenterImpl_Factory(rpcApiProvider, userProfileProvider);
  }

  public static ChatParticipantPresenterImpl newChatParticipantPresenterImpl(RpcApi rpcApi, UserProfileProvider userProfileProvider) {
    return new ChatParticipantPresenterImpl(rpcApi, userProfileProvider);
  }
}
