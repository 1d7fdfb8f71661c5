/*
 * Dagger factory for the chat-list cursor. get() fetches the global state cursor from its provider
 * on each call and passes it to AppReductorModule.chatListCursor. No result is kept, so each call
 * returns a cursor mapped anew.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.ChatListState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppReductorModule_ChatListCursorFactory implements Factory<Cursor<ChatListState>> {
  public final AppReductorModule module;

  public final Provider<Cursor<GlobalAppState>> metaCursorProvider;

  public AppReductorModule_ChatListCursorFactory(AppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<ChatListState> get() {
    return provideInstance(module, metaCursorProvider);
  }

  public static AppReductorModule_ChatListCursorFactory create(AppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return new AppReductorModule_ChatListCursorFactory(module, metaCursorProvider);
  }

  public static Cursor<ChatListState> provideInstance(AppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    // The global cursor is read from the provider at this point, once for each call.
    return proxyChatListCursor(module, metaCursorProvider.get());
  }

  public static Cursor<ChatListState> proxyChatListCursor(AppReductorModule instance,
      Cursor<GlobalAppState> metaCursor) {
    // checkNotNull makes a null result from chatListCursor fail with a NullPointerException that
    // carries this message.
    return Preconditions.checkNotNull(instance.chatListCursor(metaCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
