package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the GlobalAppEpic returned by onUnreadCountUpdated on a held ConversationListEpics
 * module. With no other dependencies, get, provideInstance and proxyOnUnreadCountUpdated chain
 * straight to that call, and the last of them rejects a null result.
 */
public final class ConversationListEpics_OnUnreadCountUpdatedFactory implements Factory<GlobalAppEpic> {
  public final ConversationListEpics module;

  public ConversationListEpics_OnUnreadCountUpdatedFactory(ConversationListEpics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static ConversationListEpics_OnUnreadCountUpdatedFactory create(
      ConversationListEpics module) {
    return new ConversationListEpics_OnUnreadCountUpdatedFactory(module);
  }

  public static GlobalAppEpic provideInstance(ConversationListEpics module) {
    return proxyOnUnreadCountUpdated(module);
  }

  public static GlobalAppEpic proxyOnUnreadCountUpdated(ConversationListEpics instance) {
    GlobalAppEpic epic = instance.onUnreadCountUpdated();
    // A null epic from onUnreadCountUpdated throws a NullPointerException with this message, so
    // the fault shows where the epic is provided.
    Preconditions.checkNotNull(
        epic, 
        "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
