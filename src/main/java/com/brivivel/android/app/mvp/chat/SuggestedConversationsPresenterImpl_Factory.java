/*
 * Dagger factory for SuggestedConversationsPresenterImpl with a single conversation list
 * dependency: get() resolves it and builds a new presenter per call, create only wraps the
 * provider, and newSuggestedConversationsPresenterImpl takes a ready instance.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationListProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestedConversationsPresenterImpl_Factory implements Factory<SuggestedConversationsPresenterImpl> {
  public final Provider<ConversationListProvider> conversationListProvider;

  public SuggestedConversationsPresenterImpl_Factory(Provider<ConversationListProvider> conversationListProvider) {
    this.conversationListProvider = conversationListProvider;
  }

  @Override
  public SuggestedConversationsPresenterImpl get() {
    return provideInstance(conversationListProvider);
  }

  public static SuggestedConversationsPresenterImpl provideInstance(Provider<ConversationListProvider> conversationListProvider) {
    // The provider is resolved here, at construction time, not when the factory is created.
    return new SuggestedConversationsPresenterImpl(conversationListProvider.get());
  }

  public static SuggestedConversationsPresenterImpl_Factory create(Provider<ConversationListProvider> conversationListProvider) {
    return new SuggestedConversationsPresenterImpl_Factory(conversationListProvider);
  }

  public static SuggestedConversationsPresenterImpl newSuggestedConversationsPresenterImpl(ConversationListProvider conversationListProvider) {
    return new SuggestedConversationsPresenterImpl(conversationListProvider);
  }
}
