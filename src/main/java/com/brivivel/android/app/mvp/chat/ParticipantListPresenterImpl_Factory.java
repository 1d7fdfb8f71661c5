package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationProvider;
import com.brivivel.android.app.providers.datasets.ParticipantListProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that assembles ParticipantListPresenterImpl from the user profile, conversation
 * and participant list data sets. get() delegates to provideInstance, which resolves each provider
 * at call time, so every call returns a new presenter. create stores the providers without
 * resolving them, and newParticipantListPresenterImpl builds from instances the caller already
 * holds.
 */
public final class ParticipantListPresenterImpl_Factory implements Factory<ParticipantListPresenterImpl> {
  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<ConversationProvider> conversationProvider;

  public final Provider<ParticipantListProvider> participantListProvider;

  /**
   * Keeps the providers unresolved; construction of the factory never creates the underlying data
   * sets.
   */
  public ParticipantListPresenterImpl_Factory(Provider<UserProfileProvider> userProfileProvider, Provider<ConversationProvider> conversationProvider, Provider<ParticipantListProvider> participantListProvider) {
    this.userProfileProvider = userProfileProvider;
    this.conversationProvider = conversationProvider;
    this.participantListProvider = participantListProvider;
  }

  @Override
  public ParticipantListPresenterImpl get() {
    return provideInstance(userProfileProvider, conversationProvider, participantListProvider);
  }

  public static ParticipantListPresenterImpl provideInstance(Provider<UserProfileProvider> userProfileProvider, Provider<ConversationProvider> conversationProvider, Provider<ParticipantListProvider> participantListProvider) {
    // Arguments follow the presenter constructor order: user profile, conversation, participant
    // list; a change there must be reflected here.
    return new ParticipantListPresenterImpl(userProfileProvider.get(), conversationProvider.get(), participantListProvider.get());
  }

  public static ParticipantListPresenterImpl_Factory create(Provider<UserProfileProvider> userProfileProvider, Provider<ConversationProvider> conversationProvider, Provider<ParticipantListProvider> participantListProvider) {
    return new ParticipantListPresenterImpl_Factory(userProfileProvider, conversationProvider, participantListProvider);
  }

  /**
   * Direct construction from supplied instances, with no provider lookups.
   */
  public static ParticipantListPresenterImpl newParticipantListPresenterImpl(UserProfileProvider userProfileProvider, ConversationProvider conversationProvider, ParticipantListProvider participantListProvider) {
    return new ParticipantListPresenterImpl(userProfileProvider, conversationProvider, participantListProvider);
  }
}
