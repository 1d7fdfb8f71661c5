/*
 * Dagger factory for the UPDATED epic; get() goes through provideInstance to proxyUpdated, which
 * calls updated on the stored module and fails through checkNotNull on a null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ChatBlocks_Epics_UpdatedFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public ChatBlocks_Epics_UpdatedFactory(ChatBlocks.Epics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static GlobalAppEpic provideInstance(ChatBlocks.Epics module) {
    return proxyUpdated(module);
  }

  public static ChatBlocks_Epics_UpdatedFactory create(ChatBlocks.Epics module) {
    return new ChatBlocks_Epics_UpdatedFactory(module);
  }

  public static GlobalAppEpic proxyUpdated(ChatBlocks.Epics instance) {
    // Called on each get(), with no caching in this factory.
    GlobalAppEpic epic = instance.updated();
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
