/*
 * Builds the REFRESH_ALARMS epic by calling RemindersEpics.onBriefcasesUpdated with an app id and
 * an event id. get() goes to provideInstance, which reads both strings from their providers, then
 * to proxyOnBriefcasesUpdated, which calls the method and rejects a null epic.
 */
package com.brivivel.android.app.data.reductor;


import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what RemindersEpics.onBriefcasesUpdated builds; nothing is cached here.
 */
public final class RemindersEpics_OnBriefcasesUpdatedFactory implements Factory<AppStageEpic> {
  /**
   * This is the RemindersEpics object whose onBriefcasesUpdated makes the epic.
   */
  public final RemindersEpics module;

  public final Provider<String> appIdProvider;

  public final Provider<String> eventIdProvider;

  public RemindersEpics_OnBriefcasesUpdatedFactory(RemindersEpics module, Provider<String> appIdProvider, Provider<String> eventIdProvider) {
    this.module = module;
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, appIdProvider, eventIdProvider);
  }

  public static AppStageEpic provideInstance(RemindersEpics module, Provider<String> appIdProvider, Provider<String> eventIdProvider) {
    // Both strings are fetched on every call, so each get() builds a separate epic from the
    // provider values at that moment.
    return proxyOnBriefcasesUpdated(module, appIdProvider.get(), eventIdProvider.get());
  }

  public static RemindersEpics_OnBriefcasesUpdatedFactory create(RemindersEpics module, Provider<String> appIdProvider, Provider<String> eventIdProvider) {
    return new RemindersEpics_OnBriefcasesUpdatedFactory(module, appIdProvider, eventIdProvider);
  }

  public static AppStageEpic proxyOnBriefcasesUpdated(RemindersEpics instance, String appId, String eventId) {
    // A null from onBriefcasesUpdated becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.onBriefcasesUpdated(appId, eventId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
