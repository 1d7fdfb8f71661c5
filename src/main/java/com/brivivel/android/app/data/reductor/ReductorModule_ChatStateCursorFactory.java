/*
 * Provides a Cursor over ChatState by passing the AppStageState cursor to
 * ReductorModule.chatStateCursor. Control runs get → provideInstance → proxyChatStateCursor. The
 * provider is resolved first, then the module is called, and the result is null-checked before it
 * is returned.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReductorModule_ChatStateCursorFactory implements Factory<Cursor<ChatState>> {
  public final ReductorModule module;
  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_ChatStateCursorFactory(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<ChatState> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<ChatState> provideInstance(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    // The provider's get() runs before the module method, so any failure while resolving the
    // upstream cursor surfaces before chatStateCursor is called.
    return proxyChatStateCursor(module, appStateCursorProvider.get());
  }

  public static ReductorModule_ChatStateCursorFactory create(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_ChatStateCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<ChatState> proxyChatStateCursor(
      ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    Cursor<ChatState> chatStateCursor = instance.chatStateCursor(appStateCursor);
    // Rejects null with a NullPointerException carrying this message.
    Preconditions.checkNotNull(chatStateCursor, "Cannot return null from a non-@Nullable @Provides method");
    return chatStateCursor;
  }
}
