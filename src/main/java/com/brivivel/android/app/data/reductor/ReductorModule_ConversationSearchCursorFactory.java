/*
 * Creates the Cursor over ConversationSearchState by handing the AppStageState cursor to
 * ReductorModule.conversationSearchCursor. The instance method get() and the static
 * provideInstance share one path. The provider is resolved, proxyConversationSearchCursor calls
 * the module, and the returned cursor is null-checked.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_ConversationSearchCursorFactory
    implements Factory<Cursor<ConversationSearchState>> {
  public final ReductorModule module;
  public final Provider<Cursor<AppStageState>> metaCursorProvider;

  public ReductorModule_ConversationSearchCursorFactory(
      ReductorModule module, Provider<Cursor<AppStageState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<ConversationSearchState> get() {
    return provideInstance(module, metaCursorProvider);
  }

  public static Cursor<ConversationSearchState> provideInstance(
      ReductorModule module, Provider<Cursor<AppStageState>> metaCursorProvider) {
    return proxyConversationSearchCursor(module, metaCursorProvider.get());
  }

  /**
   * Equivalent to the constructor; the factory keeps both arguments as given and calls neither
   * until get().
   */
  public static ReductorModule_ConversationSearchCursorFactory create(
      ReductorModule module, Provider<Cursor<AppStageState>> metaCursorProvider) {
    return new ReductorModule_ConversationSearchCursorFactory(module, metaCursorProvider);
  }

  public static Cursor<ConversationSearchState> proxyConversationSearchCursor(
      ReductorModule instance, Cursor<AppStageState> metaCursor) {
    Cursor<ConversationSearchState> conversationSearchCursor =
        instance.conversationSearchCursor(metaCursor);
    // Fails with a NullPointerException and this message if the module method gave back null.
    Preconditions.checkNotNull(conversationSearchCursor, "Cannot return null from a non-@Nullable @Provides method");
    return conversationSearchCursor;
  }
}
