/*
 * With no dependency besides the module, get() forwards through provideInstance to
 * proxyOnConversationLeft, which calls ParticipantListEpics.onConversationLeft on each request.
 */
package com.brivivel.android.app.data.reductor;


import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Supplies what ParticipantListEpics.onConversationLeft builds; nothing is cached here.
 */
public final class ParticipantListEpics_OnConversationLeftFactory implements Factory<AppStageEpic> {
  public final ParticipantListEpics module;

  public ParticipantListEpics_OnConversationLeftFactory(ParticipantListEpics module) {
    this.module = module;

  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module);
  }

  public static AppStageEpic provideInstance(ParticipantListEpics module) {
    return proxyOnConversationLeft(module);
  }

  public static ParticipantListEpics_OnConversationLeftFactory create(ParticipantListEpics module) {
    return new ParticipantListEpics_OnConversationLeftFactory(module);
  }

  /**
   * A null epic from the module method raises NullPointerException with this message; otherwise
   * the value is returned as is.
   */
  public static AppStageEpic proxyOnConversationLeft(ParticipantListEpics instance) {
    return Preconditions.checkNotNull(instance.onConversationLeft(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
