package com.brivivel.android.app.data.reductor.meta;

import g.h.a.b.x.r_2;

import h.a.c;

/**
 * Dagger provider of the epic from ChatListEpics.onChatUpdated().
 */
public final class ChatListEpics_OnChatUpdatedFactory implements c<GlobalAppEpic> {
  public final ChatListEpics module;

  public ChatListEpics_OnChatUpdatedFactory(ChatListEpics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static GlobalAppEpic provideInstance(ChatListEpics module) {
    // No cache: every get() calls onChatUpdated() again.
    return proxyOnChatUpdated(module);
  }

  public static ChatListEpics_OnChatUpdatedFactory create(ChatListEpics module) {
    return new ChatListEpics_OnChatUpdatedFactory(module);
  }

  public static GlobalAppEpic proxyOnChatUpdated(ChatListEpics instance) {
    GlobalAppEpic epic = instance.onChatUpdated();
    // The epic must not be null, because this provider is not @Nullable.
    r_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
