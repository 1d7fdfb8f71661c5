/*
 * Creates ChatBlocksPresenterImpl instances for dependency injection from three providers: blocked
 * profiles, conversation data and the user profile. The factory only stores the providers. Each
 * get() resolves all three in constructor order and passes them to a new presenter, so callers get
 * a fresh presenter per call. The static methods build a factory from providers, or build a
 * presenter directly from already resolved values.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationProvider;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBlocksPresenterImpl_Factory implements Factory<ChatBlocksPresenterImpl> {
  /**
   * Stored unresolved; get() asks for an instance only when a presenter is built.
   */
  public final Provider<ConversationsBlocksProvider> blocksProvider;

  public final Provider<ConversationProvider> conversationProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public ChatBlocksPresenterImpl_Factory(
      Provider<ConversationsBlocksProvider> blocksProvider,
      Provider<ConversationProvider> conversationProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.blocksProvider = blocksProvider;
    this.conversationProvider = conversationProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ChatBlocksPresenterImpl get() {
    // Shares the static construction path, so both routes pass the same arguments in the same
    // order.
    return provideInstance(blocksProvider, conversationProvider, userProfileProvider);
  }

  public static ChatBlocksPresenterImpl provideInstance(
      Provider<ConversationsBlocksProvider> blocksProvider,
      Provider<ConversationProvider> conversationProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    // Each provider is asked exactly once per presenter, matching the constructor's parameter
    // order.
    return new ChatBlocksPresenterImpl(
        blocksProvider.get(), conversationProvider.get(), userProfileProvider.get());
  }

  public static ChatBlocksPresenterImpl_Factory create(
      Provider<ConversationsBlocksProvider> blocksProvider,
      Provider<ConversationProvider> conversationProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    // Captures the providers without calling them, so building the factory has no side effects on
    // the dependencies.
    return new ChatBlocksPresenterImpl_Factory(blocksProvider, conversationProvider, userProfileProvider);
  }

  /**
   * Proxies {@link ChatBlocksPresenterImpl#ChatBlocksPresenterImpl(ConversationsBlocksProvider,
   * ConversationProvider, UserProfileProvider)}.
   */
  public static ChatBlocksPresenterImpl newChatBlocksPresenterImpl(
      ConversationsBlocksProvider blocksProvider,
      ConversationProvider conversationProvider,
      UserProfileProvider userProfileProvider) {
    return new ChatBlocksPresenterImpl(
        blocksProvider, conversationProvider, userProfileProvider);
  }
}
