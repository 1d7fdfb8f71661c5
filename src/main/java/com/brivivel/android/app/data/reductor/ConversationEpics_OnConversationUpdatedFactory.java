/*
 * Supplies the AppStageEpic from ConversationEpics.onConversationUpdated. The module method takes
 * no arguments, so this factory holds only the module and checks the result for null.
 */
package com.brivivel.android.app.data.reductor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConversationEpics_OnConversationUpdatedFactory implements Factory<AppStageEpic> {
  public final ConversationEpics module;

  public ConversationEpics_OnConversationUpdatedFactory(ConversationEpics module) {
    this.module = module;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module);
  }

  public static AppStageEpic provideInstance(ConversationEpics module) {
    // Nothing is resolved from providers here. Each get() simply asks the module again.
    return proxyOnConversationUpdated(module);
  }

  public static ConversationEpics_OnConversationUpdatedFactory create(ConversationEpics module) {
    return new ConversationEpics_OnConversationUpdatedFactory(module);
  }

  public static AppStageEpic proxyOnConversationUpdated(ConversationEpics instance) {
    AppStageEpic epic = instance.onConversationUpdated();
    // Throws NullPointerException if onConversationUpdated returns null.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
