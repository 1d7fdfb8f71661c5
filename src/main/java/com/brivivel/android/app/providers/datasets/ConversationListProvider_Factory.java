/*
 * Dagger factory for ConversationListProvider, which takes a dispatcher and three cursors: the
 * conversation list state, the chat permissions state and the conversation search state. get
 * resolves all four providers each time it is called and constructs a fresh
 * ConversationListProvider from them, so the factory holds only providers, never an instance.
 * create wraps the four providers, and newConversationListProvider builds from values that are
 * already resolved.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.ChatPermissionsState;
import com.brivivel.android.app.data.reductor.ConversationSearchState;
import com.brivivel.android.app.data.reductor.meta.ConversationListState;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationListProvider_Factory implements Factory<ConversationListProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<ConversationListState>> conversationListStateCursorProvider;

  /**
   * The field name drops the Chat prefix of its type, but it supplies the ChatPermissionsState
   * cursor passed third.
   */
  public final Provider<Cursor<ChatPermissionsState>> permissionsStateCursorProvider;

  /**
   * Supplies the cursor passed as the fourth and last constructor argument.
   */
  public final Provider<Cursor<ConversationSearchState>> conversationSearchStateCursorProvider;

  public ConversationListProvider_Factory(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<ConversationListState>> conversationListStateCursorProvider, Provider<Cursor<ChatPermissionsState>> permissionsStateCursorProvider, Provider<Cursor<ConversationSearchState>> conversationSearchStateCursorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.conversationListStateCursorProvider = conversationListStateCursorProvider;
    this.permissionsStateCursorProvider = permissionsStateCursorProvider;
    this.conversationSearchStateCursorProvider = conversationSearchStateCursorProvider;
  }

  @Override
  public ConversationListProvider get() {
    // Delegates to provideInstance with the fields in constructor order.
    return provideInstance(dispatcherProvider, conversationListStateCursorProvider, permissionsStateCursorProvider, conversationSearchStateCursorProvider);
  }

  public static ConversationListProvider_Factory create(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<ConversationListState>> conversationListStateCursorProvider, Provider<Cursor<ChatPermissionsState>> permissionsStateCursorProvider, Provider<Cursor<ConversationSearchState>> conversationSearchStateCursorProvider) {
    return new ConversationListProvider_Factory(dispatcherProvider, conversationListStateCursorProvider, permissionsStateCursorProvider, conversationSearchStateCursorProvider);
  }

  public static ConversationListProvider provideInstance(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<ConversationListState>> conversationListStateCursorProvider, Provider<Cursor<ChatPermissionsState>> permissionsStateCursorProvider, Provider<Cursor<ConversationSearchState>> conversationSearchStateCursorProvider) {
    // The three cursors differ only in type argument, and the compiler checks those, so a
    // misordered cursor fails to compile. Resolution runs left to right: dispatcher, list,
    // permissions, search.
    return new ConversationListProvider(dispatcherProvider.get(), conversationListStateCursorProvider.get(), permissionsStateCursorProvider.get(), conversationSearchStateCursorProvider.get());
  }

  /**
   * Takes the resolved dispatcher and three cursors in the same order as provideInstance.
   */
  public static ConversationListProvider newConversationListProvider(Dispatcher dispatcher, Cursor<ConversationListState> conversationListStateCursor, Cursor<ChatPermissionsState> permissionsStateCursor, Cursor<ConversationSearchState> conversationSearchStateCursor) {
    return new ConversationListProvider(dispatcher, conversationListStateCursor, permissionsStateCursor, conversationSearchStateCursor);
  }
}
