/*
 * Dagger factory for ConversationProvider, built from a dispatcher, a ConversationsState cursor
 * and a UserProfileProvider. get resolves the three providers whenever it is called and constructs
 * a new ConversationProvider each time. create wraps the providers, and newConversationProvider
 * takes values already resolved.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.ConversationsState;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationProvider_Factory implements Factory<ConversationProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<ConversationsState>> conversationCursorProvider;

  /**
   * Resolving this yields the UserProfileProvider passed last to the ConversationProvider
   * constructor.
   */
  public final Provider<UserProfileProvider> userProfileProvider;

  public ConversationProvider_Factory(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<ConversationsState>> conversationCursorProvider, Provider<UserProfileProvider> userProfileProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.conversationCursorProvider = conversationCursorProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ConversationProvider get() {
    return provideInstance(dispatcherProvider, conversationCursorProvider, userProfileProvider);
  }

  public static ConversationProvider_Factory create(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<ConversationsState>> conversationCursorProvider, Provider<UserProfileProvider> userProfileProvider) {
    return new ConversationProvider_Factory(dispatcherProvider, conversationCursorProvider, userProfileProvider);
  }

  public static ConversationProvider provideInstance(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<ConversationsState>> conversationCursorProvider, Provider<UserProfileProvider> userProfileProvider) {
    // Providers are resolved left to right, dispatcher, cursor, then profile provider, matching
    // the constructor.
    return new ConversationProvider(dispatcherProvider.get(), conversationCursorProvider.get(), userProfileProvider.get());
  }

  /**
   * Direct construction path that skips provider resolution entirely.
   */
  public static ConversationProvider newConversationProvider(Dispatcher dispatcher, Cursor<ConversationsState> conversationCursor, UserProfileProvider userProfileProvider) {
    return new ConversationProvider(dispatcher, conversationCursor, userProfileProvider);
  }
}
