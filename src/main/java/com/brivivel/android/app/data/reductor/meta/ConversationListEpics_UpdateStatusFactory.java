/*
 * Supplies the GlobalAppEpic returned by updateStatus on a held ConversationListEpics module. get,
 * provideInstance and proxyUpdateStatus chain straight to that call with no other dependencies.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConversationListEpics_UpdateStatusFactory implements Factory<GlobalAppEpic> {
  public final ConversationListEpics module;

  public ConversationListEpics_UpdateStatusFactory(ConversationListEpics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static ConversationListEpics_UpdateStatusFactory create(ConversationListEpics module) {
    return new ConversationListEpics_UpdateStatusFactory(module);
  }

  public static GlobalAppEpic provideInstance(ConversationListEpics module) {
    return proxyUpdateStatus(module);
  }

  public static GlobalAppEpic proxyUpdateStatus(ConversationListEpics instance) {
    GlobalAppEpic epic = instance.updateStatus();
    // A null epic from updateStatus throws a NullPointerException with this message instead of
    // being passed on.
    Preconditions.checkNotNull(
        epic, 
        "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
