/*
 * Dagger factory that assembles ConversationCreatePresenterImpl from an event id string,
 * AppMetadataHelper and three data-set providers for the user profile, the conversation list and a
 * single conversation. get() resolves all five providers each time it is called and returns a new
 * presenter. create stores the providers without resolving them, so nothing is built until get()
 * runs. newConversationCreatePresenterImpl takes ready instances and is the path for callers
 * outside the provider graph.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationListProvider;
import com.brivivel.android.app.providers.datasets.ConversationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationCreatePresenterImpl_Factory implements Factory<ConversationCreatePresenterImpl> {
  /**
   * Feeds a raw String to the constructor; the binding behind this provider determines which event
   * the new conversation belongs to.
   */
  public final Provider<String> eventIdProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<ConversationListProvider> conversationListProvider;

  public final Provider<ConversationProvider> conversationProvider;

  /**
   * Only stores the providers; none are resolved here, so construction of this factory never
   * triggers dependency creation.
   */
  public ConversationCreatePresenterImpl_Factory(Provider<String> eventIdProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<UserProfileProvider> userProfileProvider, Provider<ConversationListProvider> conversationListProvider, Provider<ConversationProvider> conversationProvider) {
    this.eventIdProvider = eventIdProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.userProfileProvider = userProfileProvider;
    this.conversationListProvider = conversationListProvider;
    this.conversationProvider = conversationProvider;
  }

  @Override
  public ConversationCreatePresenterImpl get() {
    return provideInstance(eventIdProvider, appMetadataHelperProvider, userProfileProvider, conversationListProvider, conversationProvider);
  }

  public static ConversationCreatePresenterImpl provideInstance(Provider<String> eventIdProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<UserProfileProvider> userProfileProvider, Provider<ConversationListProvider> conversationListProvider, Provider<ConversationProvider> conversationProvider) {
    // Argument order is eventId, metadata helper, user profile, conversation list, conversation,
    // and must stay in step with the presenter constructor.
    return new ConversationCreatePresenterImpl(eventIdProvider.get(), appMetadataHelperProvider.get(), userProfileProvider.get(), conversationListProvider.get(), conversationProvider.get());
  }

  public static ConversationCreatePresenterImpl_Factory create(Provider<String> eventIdProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<UserProfileProvider> userProfileProvider, Provider<ConversationListProvider> conversationListProvider, Provider<ConversationProvider> conversationProvider) {
    return new ConversationCreatePresenterImpl_Factory(eventIdProvider, appMetadataHelperProvider, userProfileProvider, conversationListProvider, conversationProvider);
  }

  /**
   * Bypasses providers: the caller supplies each dependency, so no lookup happens and the same
   * instances can be shared across presenters.
   */
  public static ConversationCreatePresenterImpl newConversationCreatePresenterImpl(String eventId, AppMetadataHelper appMetadataHelper, UserProfileProvider userProfileProvider, ConversationListProvider conversationListProvider, ConversationProvider conversationProvider) {
    return new ConversationCreatePresenterImpl(eventId, appMetadataHelper, userProfileProvider, conversationListProvider, conversationProvider);
  }
}
