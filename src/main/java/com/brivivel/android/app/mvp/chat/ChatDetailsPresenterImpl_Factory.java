/*
 * Creates ChatDetailsPresenterImpl instances for dependency injection from four providers: the
 * user profile, a single conversation, the conversation list and participants. The factory stores
 * the providers and resolves them only inside get() or provideInstance, in constructor order, and
 * each call builds a new presenter. create wraps the providers in a factory, and
 * newChatDetailsPresenterImpl builds a presenter from values the caller has already resolved.
 * Argument order must follow the presenter constructor, since the four parameters are distinct
 * types in a fixed sequence.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationListProvider;
import com.brivivel.android.app.providers.datasets.ConversationProvider;
import com.brivivel.android.app.providers.datasets.ParticipantListProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatDetailsPresenterImpl_Factory implements Factory<ChatDetailsPresenterImpl> {
  /**
   * Held as providers, so a dependency is looked up only when a presenter is built, not when the
   * factory is created.
   */
  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<ConversationProvider> conversationProvider;

  public final Provider<ConversationListProvider> conversationListProvider;

  public final Provider<ParticipantListProvider> participantsProvider;

  public ChatDetailsPresenterImpl_Factory(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConversationProvider> conversationProvider,
      Provider<ConversationListProvider> conversationListProvider,
      Provider<ParticipantListProvider> participantsProvider) {
    this.userProfileProvider = userProfileProvider;
    this.conversationProvider = conversationProvider;
    this.conversationListProvider = conversationListProvider;
    this.participantsProvider = participantsProvider;
  }

  @Override
  public ChatDetailsPresenterImpl get() {
    // Goes through the static path so the instance and static routes stay identical.
    return provideInstance(
        userProfileProvider, conversationProvider, conversationListProvider, participantsProvider);
  }

  public static ChatDetailsPresenterImpl provideInstance(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConversationProvider> conversationProvider,
      Provider<ConversationListProvider> conversationListProvider,
      Provider<ParticipantListProvider> participantsProvider) {
    // Each provider is queried once, and its value goes to the constructor parameter in the same
    // position.
    return new ChatDetailsPresenterImpl(
        userProfileProvider.get(),
        conversationProvider.get(),
        conversationListProvider.get(),
        participantsProvider.get());
  }

  public static ChatDetailsPresenterImpl_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConversationProvider> conversationProvider,
      Provider<ConversationListProvider> conversationListProvider,
      Provider<ParticipantListProvider> participantsProvider) {
    // Only stores the providers; calling create resolves none of them.
    return new ChatDetailsPresenterImpl_Factory(
        userProfileProvider, conversationProvider, conversationListProvider, participantsProvider);
  }

  /**
   * Proxies {@link ChatDetailsPresenterImpl#ChatDetailsPresenterImpl(UserProfileProvider,
   * ConversationProvider, ConversationListProvider, ParticipantListProvider)}.
   */
  public static ChatDetailsPresenterImpl newChatDetailsPresenterImpl(
      UserProfileProvider userProfileProvider,
      ConversationProvider conversationProvider,
      ConversationListProvider conversationListProvider,
      ParticipantListProvider participantsProvider) {
    return new ChatDetailsPresenterImpl(
        userProfileProvider, conversationProvider, conversationListProvider, participantsProvider);
  }
}
