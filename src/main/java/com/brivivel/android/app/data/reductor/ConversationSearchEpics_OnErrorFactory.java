/*
 * Supplies, as a Dagger Factory, the AppStageEpic that ConversationSearchEpics.onError() builds.
 * get() and provideInstance() both go through proxyOnError. That method calls the module method
 * again on every request and rejects a null result with a NullPointerException.
 */
package com.brivivel.android.app.data.reductor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ConversationSearchEpics_OnErrorFactory implements Factory<AppStageEpic> {
  public final ConversationSearchEpics module;

  public ConversationSearchEpics_OnErrorFactory(ConversationSearchEpics module) {
    this.module = module;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module);
  }

  public static AppStageEpic provideInstance(ConversationSearchEpics module) {
    return proxyOnError(module);
  }

  public static ConversationSearchEpics_OnErrorFactory create(ConversationSearchEpics module) {
    return new ConversationSearchEpics_OnErrorFactory(module);
  }

  public static AppStageEpic proxyOnError(ConversationSearchEpics instance) {
    AppStageEpic epic = instance.onError();
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
