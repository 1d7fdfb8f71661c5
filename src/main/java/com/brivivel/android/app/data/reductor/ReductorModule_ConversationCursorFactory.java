/*
 * Yields the Cursor over ConversationsState by feeding the AppStageState cursor, held here as a
 * metaCursor provider, into ReductorModule.conversationCursor. Every get() asks the provider again
 * and calls the module again, because this factory stores no result of its own.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_ConversationCursorFactory
    implements Factory<Cursor<ConversationsState>> {
  public final ReductorModule module;
  /**
   * Holds the upstream cursor lazily; nothing is read from it until get() or provideInstance runs.
   */
  public final Provider<Cursor<AppStageState>> metaCursorProvider;

  public ReductorModule_ConversationCursorFactory(
      ReductorModule module, Provider<Cursor<AppStageState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<ConversationsState> get() {
    return provideInstance(module, metaCursorProvider);
  }

  public static Cursor<ConversationsState> provideInstance(
      ReductorModule module, Provider<Cursor<AppStageState>> metaCursorProvider) {
    return proxyConversationCursor(module, metaCursorProvider.get());
  }

  public static ReductorModule_ConversationCursorFactory create(
      ReductorModule module, Provider<Cursor<AppStageState>> metaCursorProvider) {
    return new ReductorModule_ConversationCursorFactory(module, metaCursorProvider);
  }

  public static Cursor<ConversationsState> proxyConversationCursor(
      ReductorModule instance, Cursor<AppStageState> metaCursor) {
    Cursor<ConversationsState> conversationCursor = instance.conversationCursor(metaCursor);
    // A null cursor from the module stops here with a NullPointerException rather than being
    // handed to the caller.
    Preconditions.checkNotNull(conversationCursor, "Cannot return null from a non-@Nullable @Provides method");
    return conversationCursor;
  }
}
