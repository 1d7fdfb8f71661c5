/*
 * Builds ChatMessageHandler instances for dependency injection from one javax.inject Provider per
 * constructor dependency, seven in all. create() wraps the providers in a factory, and get()
 * forwards them to provideInstance(), which asks each provider for a value and passes the values
 * to the constructor in a fixed order. newChatMessageHandler() takes values that are already
 * resolved and skips the providers. Whether a dependency is shared or made new on each call is up
 * to the providers passed in, since this class only calls get() on them.
 */
package com.brivivel.android.app.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.ChannelListProvider;
import com.brivivel.android.app.providers.datasets.ChatProvider;
import com.brivivel.android.app.providers.datasets.ConversationListProvider;
import com.brivivel.android.app.providers.datasets.ConversationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageHandler_Factory implements Factory<ChatMessageHandler> {
  /**
   * The fields hold providers, not values, so every get() asks each provider again rather than
   * reusing an earlier result.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> appPreferencesProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<ConversationListProvider> conversationListProvider;

  public final Provider<ChannelListProvider> channelListProvider;

  public final Provider<ConversationProvider> conversationProvider;

  public final Provider<ChatProvider> chatProvider;

  public ChatMessageHandler_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConversationListProvider> conversationListProvider,
      Provider<ChannelListProvider> channelListProvider,
      Provider<ConversationProvider> conversationProvider,
      Provider<ChatProvider> chatProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userProfileProvider = userProfileProvider;
    this.conversationListProvider = conversationListProvider;
    this.channelListProvider = channelListProvider;
    this.conversationProvider = conversationProvider;
    this.chatProvider = chatProvider;
  }

  /**
   * Delegates to provideInstance so the factory path and the static path build the handler the
   * same way; every call returns a new ChatMessageHandler.
   */
  @Override public ChatMessageHandler get() {
    return provideInstance(
        contextProvider,
        appPreferencesProvider,
        userProfileProvider,
        conversationListProvider,
        channelListProvider,
        conversationProvider,
        chatProvider);
  }

  /**
   * Does the same as the constructor; the providers are stored, not called, so nothing is resolved
   * until get() runs.
   */
  public static ChatMessageHandler_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConversationListProvider> conversationListProvider,
      Provider<ChannelListProvider> channelListProvider,
      Provider<ConversationProvider> conversationProvider,
      Provider<ChatProvider> chatProvider) {
    return new ChatMessageHandler_Factory(
        contextProvider,
        appPreferencesProvider,
        userProfileProvider,
        conversationListProvider,
        channelListProvider,
        conversationProvider,
        chatProvider);
  }

  /**
   * Passes the given values straight to the constructor in the same order, with no provider
   * lookups.
   */
  public static ChatMessageHandler newChatMessageHandler(Context context,
      SharedPreferences appPreferences, UserProfileProvider userProfileProvider,
      ConversationListProvider conversationListProvider,
      ChannelListProvider channelListProvider, ConversationProvider conversationProvider,
      ChatProvider chatProvider) {
    return new ChatMessageHandler(
        context,
        appPreferences,
        userProfileProvider,
        conversationListProvider,
        channelListProvider,
        conversationProvider,
        chatProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the context provider is called first and
   * chatProvider last; if any get() throws, no handler is constructed and the providers not yet
   * reached are never asked.
   */
  public static ChatMessageHandler provideInstance(Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConversationListProvider> conversationListProvider,
      Provider<ChannelListProvider> channelListProvider,
      Provider<ConversationProvider> conversationProvider,
      Provider<ChatProvider> chatProvider) {
    return new ChatMessageHandler(
        contextProvider.get(),
        appPreferencesProvider.get(),
        userProfileProvider.get(),
        conversationListProvider.get(),
        channelListProvider.get(),
        conversationProvider.get(),
        chatProvider.get());
  }
}
