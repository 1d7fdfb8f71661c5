/*
 * Supplies the AppStageEpic from ConversationEpics.onError. The module method has no parameters,
 * so the factory keeps just the module and guards the result against null.
 */
package com.brivivel.android.app.data.reductor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConversationEpics_OnErrorFactory implements Factory<AppStageEpic> {
  public final ConversationEpics module;

  public ConversationEpics_OnErrorFactory(ConversationEpics module) {
    this.module = module;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module);
  }

  public static AppStageEpic provideInstance(ConversationEpics module) {
    // No providers are involved, so each call only invokes onError on the stored module.
    return proxyOnError(module);
  }

  public static ConversationEpics_OnErrorFactory create(ConversationEpics module) {
    return new ConversationEpics_OnErrorFactory(module);
  }

  public static AppStageEpic proxyOnError(ConversationEpics instance) {
    AppStageEpic epic = instance.onError();
    // Throws NullPointerException when onError returns null.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
