/*
 * Dagger factory for ChatProvider, which needs a dispatcher, a ChatState cursor, a ChatListState
 * cursor and a UserProfileProvider. get resolves all four providers on each call and constructs a
 * new ChatProvider, caching nothing. create wraps the providers, and newChatProvider accepts
 * already resolved values.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.ChatState;
import com.brivivel.android.app.data.reductor.meta.ChatListState;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatProvider_Factory implements Factory<ChatProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<ChatState>> chatCursorProvider;

  public final Provider<Cursor<ChatListState>> chatListCursorProvider;

  /**
   * Resolving this yields the UserProfileProvider passed as the fourth constructor argument.
   */
  public final Provider<UserProfileProvider> userProfileProvider;

  public ChatProvider_Factory(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<ChatState>> chatCursorProvider, Provider<Cursor<ChatListState>> chatListCursorProvider, Provider<UserProfileProvider> userProfileProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.chatCursorProvider = chatCursorProvider;
    this.chatListCursorProvider = chatListCursorProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ChatProvider get() {
    return provideInstance(dispatcherProvider, chatCursorProvider, chatListCursorProvider, userProfileProvider);
  }

  public static ChatProvider_Factory create(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<ChatState>> chatCursorProvider, Provider<Cursor<ChatListState>> chatListCursorProvider, Provider<UserProfileProvider> userProfileProvider) {
    return new ChatProvider_Factory(dispatcherProvider, chatCursorProvider, chatListCursorProvider, userProfileProvider);
  }

  public static ChatProvider provideInstance(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<ChatState>> chatCursorProvider, Provider<Cursor<ChatListState>> chatListCursorProvider, Provider<UserProfileProvider> userProfileProvider) {
    // The compiler checks the cursors' type arguments, so swapping the chat and chat list cursors
    // here would fail to compile rather than misbehave.
    return new ChatProvider(dispatcherProvider.get(), chatCursorProvider.get(), chatListCursorProvider.get(), userProfileProvider.get());
  }

  /**
   * Builds the same way as provideInstance but takes the four values directly; the last parameter
   * is named profileProvider.
   */
  public static ChatProvider newChatProvider(Dispatcher dispatcher, Cursor<ChatState> chatCursor, Cursor<ChatListState> chatListCursor, UserProfileProvider profileProvider) {
    return new ChatProvider(dispatcher, chatCursor, chatListCursor, profileProvider);
  }
}
