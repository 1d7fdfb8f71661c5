/*
 * Supplies the GlobalAppEpic returned by remove on a held ConversationListEpics module. get,
 * provideInstance and proxyRemove chain straight to that single call, and the last of them rejects
 * a null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConversationListEpics_RemoveFactory implements Factory<GlobalAppEpic> {
  public final ConversationListEpics module;

  public ConversationListEpics_RemoveFactory(ConversationListEpics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static ConversationListEpics_RemoveFactory create(ConversationListEpics module) {
    return new ConversationListEpics_RemoveFactory(module);
  }

  public static GlobalAppEpic provideInstance(ConversationListEpics module) {
    return proxyRemove(module);
  }

  public static GlobalAppEpic proxyRemove(ConversationListEpics instance) {
    GlobalAppEpic epic = instance.remove();
    // A null epic from remove throws a NullPointerException carrying this message.
    Preconditions.checkNotNull(
        epic, 
        "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
