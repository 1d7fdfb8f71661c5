/*
 * Supplies the GlobalAppEpic returned by insertOrUpdate on a held ConversationListEpics module.
 * With no other dependencies, get, provideInstance and proxyInsertOrUpdate simply chain to that
 * one call and check its result.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConversationListEpics_InsertOrUpdateFactory implements Factory<GlobalAppEpic> {
  public final ConversationListEpics module;

  public ConversationListEpics_InsertOrUpdateFactory(ConversationListEpics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static ConversationListEpics_InsertOrUpdateFactory create(ConversationListEpics module) {
    return new ConversationListEpics_InsertOrUpdateFactory(module);
  }

  public static GlobalAppEpic provideInstance(ConversationListEpics module) {
    return proxyInsertOrUpdate(module);
  }

  public static GlobalAppEpic proxyInsertOrUpdate(ConversationListEpics instance) {
    GlobalAppEpic epic = instance.insertOrUpdate();
    // A null epic from insertOrUpdate throws a NullPointerException carrying this message, so a
    // missing epic is caught at the point where it is provided.
    Preconditions.checkNotNull(
        epic, 
        "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
