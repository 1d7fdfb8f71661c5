/*
 * Dagger factory that assembles ConversationListPresenterImpl from six providers: an Android
 * Context, an event id string, the user profile, an AppMetadataHelper, the conversation list and a
 * single conversation data set. get() delegates to provideInstance, which resolves every provider
 * at call time and constructs a new presenter each time. create only stores the providers, and
 * newConversationListPresenterImpl builds straight from ready instances. The Context comes before
 * the event id here, the reverse of the chat presenter factory.
 */
package com.brivivel.android.app.mvp.chat;

import android.content.Context;

import com.brivivel.android.app.providers.datasets.ConversationListProvider;
import com.brivivel.android.app.providers.datasets.ConversationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationListPresenterImpl_Factory implements Factory<ConversationListPresenterImpl> {
  public final Provider<Context> contextProvider;

  /**
   * A plain String provider; the event id it yields is whatever the bound string is at the moment
   * get() is called.
   */
  public final Provider<String> eventIdProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<AppMetadataHelper> metadataHelperProvider;

  public final Provider<ConversationListProvider> conversationListProvider;

  public final Provider<ConversationProvider> conversationProvider;

  /**
   * Stores the providers in constructor order; nothing is resolved until get() is called.
   */
  public ConversationListPresenterImpl_Factory(Provider<Context> contextProvider, Provider<String> eventIdProvider, Provider<UserProfileProvider> userProfileProvider, Provider<AppMetadataHelper> metadataHelperProvider, Provider<ConversationListProvider> conversationListProvider, Provider<ConversationProvider> conversationProvider) {
    this.contextProvider = contextProvider;
    this.eventIdProvider = eventIdProvider;
    this.userProfileProvider = userProfileProvider;
    this.metadataHelperProvider = metadataHelperProvider;
    this.conversationListProvider = conversationListProvider;
    this.conversationProvider = conversationProvider;
  }

  @Override
  public ConversationListPresenterImpl get() {
    // Delegates to the static builder so every construction path resolves dependencies the same
    // way.
    return provideInstance(contextProvider, eventIdProvider, userProfileProvider, metadataHelperProvider, conversationListProvider, conversationProvider);
  }

  public static ConversationListPresenterImpl provideInstance(Provider<Context> contextProvider, Provider<String> eventIdProvider, Provider<UserProfileProvider> userProfileProvider, Provider<AppMetadataHelper> metadataHelperProvider, Provider<ConversationListProvider> conversationListProvider, Provider<ConversationProvider> conversationProvider) {
    // Arguments are passed positionally as context, eventId, user profile, metadata helper,
    // conversation list, conversation; swapping the two leading ones would not compile, but any
    // reorder of the constructor must be mirrored here.
    return new ConversationListPresenterImpl(contextProvider.get(), eventIdProvider.get(), userProfileProvider.get(), metadataHelperProvider.get(), conversationListProvider.get(), conversationProvider.get());
  }

  public static ConversationListPresenterImpl_Factory create(Provider<Context> contextProvider, Provider<String> eventIdProvider, Provider<UserProfileProvider> userProfileProvider, Provider<AppMetadataHelper> metadataHelperProvider, Provider<ConversationListProvider> conversationListProvider, Provider<ConversationProvider> conversationProvider) {
    return new ConversationListPresenterImpl_Factory(contextProvider, eventIdProvider, userProfileProvider, metadataHelperProvider, conversationListProvider, conversationProvider);
  }

  public static ConversationListPresenterImpl newConversationListPresenterImpl(Context context, String eventId, UserProfileProvider userProfileProvider, AppMetadataHelper metadataHelper, ConversationListProvider conversationListProvider, ConversationProvider conversationProvider) {
    // Direct construction from supplied instances with no provider lookups.
    return new ConversationListPresenterImpl(context, eventId, userProfileProvider, metadataHelper, conversationListProvider, conversationProvider);
  }
}
