/*
 * Dagger factory for the conversation-list cursor. Every get() resolves the global state cursor
 * and passes it to AppReductorModule.conversationListCursor, which maps it to the
 * ConversationListState slice. The factory keeps no instance, so each call produces a new cursor.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.ConversationListState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppReductorModule_ConversationListCursorFactory implements Factory<Cursor<ConversationListState>> {
  public final AppReductorModule module;

  public final Provider<Cursor<GlobalAppState>> metaCursorProvider;

  public AppReductorModule_ConversationListCursorFactory(AppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<ConversationListState> get() {
    return provideInstance(module, metaCursorProvider);
  }

  public static AppReductorModule_ConversationListCursorFactory create(AppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    // Builds a factory around the module and the provider. Nothing is resolved until get() runs.
    return new AppReductorModule_ConversationListCursorFactory(module, metaCursorProvider);
  }

  public static Cursor<ConversationListState> provideInstance(AppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return proxyConversationListCursor(module, metaCursorProvider.get());
  }

  public static Cursor<ConversationListState> proxyConversationListCursor(AppReductorModule instance,
      Cursor<GlobalAppState> metaCursor) {
    // A null return from conversationListCursor is rejected with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.conversationListCursor(metaCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
