/*
 * Dagger factory for the chat-blocks cursor. Each get() obtains the global state cursor from the
 * provider and has AppReductorModule.chatBlocksCursor map it to the ChatBlocks.State slice. A new
 * cursor is produced per call.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppReductorModule_ChatBlocksCursorFactory implements Factory<Cursor<ChatBlocks.State>> {
  public final AppReductorModule module;

  public final Provider<Cursor<GlobalAppState>> metaCursorProvider;

  public AppReductorModule_ChatBlocksCursorFactory(AppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<ChatBlocks.State> get() {
    return provideInstance(module, metaCursorProvider);
  }

  public static AppReductorModule_ChatBlocksCursorFactory create(AppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return new AppReductorModule_ChatBlocksCursorFactory(module, metaCursorProvider);
  }

  public static Cursor<ChatBlocks.State> provideInstance(AppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    // The static form receives the provider and resolves it here. proxyChatBlocksCursor takes a
    // cursor that is already resolved.
    return proxyChatBlocksCursor(module, metaCursorProvider.get());
  }

  public static Cursor<ChatBlocks.State> proxyChatBlocksCursor(AppReductorModule instance,
      Cursor<GlobalAppState> metaCursor) {
    // If chatBlocksCursor yields null, this throws a NullPointerException with the message given
    // rather than returning null.
    return Preconditions.checkNotNull(instance.chatBlocksCursor(metaCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
