/*
 * Dagger factory that assembles ChatPresenterImpl from five providers, an event id string, an
 * Android Context, the user profile, conversation and chat data sets. get() delegates to
 * provideInstance, which resolves every provider at call time, so each call yields a new
 * presenter. create only stores the providers; newChatPresenterImpl builds directly from ready
 * instances.
 */
package com.brivivel.android.app.mvp.chat;

import android.content.Context;

import com.brivivel.android.app.providers.datasets.ChatProvider;
import com.brivivel.android.app.providers.datasets.ConversationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenterImpl_Factory implements Factory<ChatPresenterImpl> {
  /**
   * Supplies the plain String passed as the presenter's first constructor argument; since it is
   * just a String, the binding that feeds it decides which event id is used.
   */
  public final Provider<String> eventIdProvider;

  public final Provider<Context> contextProvider;

  public final Provider<UserProfileProvider> userProvider;

  public final Provider<ConversationProvider> conversationProvider;

  public final Provider<ChatProvider> chatProvider;

  public ChatPresenterImpl_Factory(Provider<String> eventIdProvider, Provider<Context> contextProvider, Provider<UserProfileProvider> userProvider, Provider<ConversationProvider> conversationProvider, Provider<ChatProvider> chatProvider) {
    this.eventIdProvider = eventIdProvider;
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.conversationProvider = conversationProvider;
    this.chatProvider = chatProvider;
  }

  @Override
  public ChatPresenterImpl get() {
    // Delegates to the static method so the generated graph and this instance method share one
    // construction path.
    return provideInstance(eventIdProvider, contextProvider, userProvider, conversationProvider, chatProvider);
  }

  public static ChatPresenterImpl provideInstance(Provider<String> eventIdProvider, Provider<Context> contextProvider, Provider<UserProfileProvider> userProvider, Provider<ConversationProvider> conversationProvider, Provider<ChatProvider> chatProvider) {
    // Positional order must match the ChatPresenterImpl constructor exactly: eventId, context,
    // user, conversation, chat; the eventId string sits first here.
    return new ChatPresenterImpl(eventIdProvider.get(), contextProvider.get(), userProvider.get(), conversationProvider.get(), chatProvider.get());
  }

  public static ChatPresenterImpl_Factory create(Provider<String> eventIdProvider, Provider<Context> contextProvider, Provider<UserProfileProvider> userProvider, Provider<ConversationProvider> conversationProvider, Provider<ChatProvider> chatProvider) {
    return new ChatPresenterImpl_Factory(eventIdProvider, contextProvider, userProvider, conversationProvider, chatProvider);
  }

  public static ChatPresenterImpl newChatPresenterImpl(String eventId, Context context, UserProfileProvider userProvider, ConversationProvider conversationProvider, ChatProvider chatProvider) {
    return new ChatPresenterImpl(eventId, context, userProvider, conversationProvider, chatProvider);
  }
}
