/*
 * Dagger factory for the epic returned by ChatListEpics.onChatUpdated; get() goes through
 * provideInstance to proxyOnChatUpdated, which fails through checkNotNull if the module method
 * returns null.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ChatListEpics_OnChatUpdatedFactory implements Factory<GlobalAppEpic> {
  public final ChatListEpics module;

  public ChatListEpics_OnChatUpdatedFactory(ChatListEpics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static GlobalAppEpic provideInstance(ChatListEpics module) {
    return proxyOnChatUpdated(module);
  }

  public static ChatListEpics_OnChatUpdatedFactory create(ChatListEpics module) {
    return new ChatListEpics_OnChatUpdatedFactory(module);
  }

  public static GlobalAppEpic proxyOnChatUpdated(ChatListEpics instance) {
    // The module method is called again on each get(), with nothing cached here.
    GlobalAppEpic epic = instance.onChatUpdated();
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
