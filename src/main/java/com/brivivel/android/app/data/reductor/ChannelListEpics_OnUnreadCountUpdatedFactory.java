/*
 * Supplies an AppStageEpic from ChannelListEpics.onUnreadCountUpdated through Dagger's Factory
 * interface; the event id is taken from its String provider at every get() or provideInstance
 * call.
 */
package com.brivivel.android.app.data.reductor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelListEpics_OnUnreadCountUpdatedFactory implements Factory<AppStageEpic> {
  public final ChannelListEpics module;
  public final Provider<String> eventIdProvider;

  public ChannelListEpics_OnUnreadCountUpdatedFactory(
      ChannelListEpics module, Provider<String> eventIdProvider) {
    this.module = module;
    this.eventIdProvider = eventIdProvider;
  }

  @Override
  public AppStageEpic get() {
    // A new epic is built per call, so two calls that get different ids from the provider yield
    // epics bound to different ids.
    return proxyOnUnreadCountUpdated(module, eventIdProvider.get());
  }

  public static ChannelListEpics_OnUnreadCountUpdatedFactory create(
      ChannelListEpics module, Provider<String> eventIdProvider) {
    return new ChannelListEpics_OnUnreadCountUpdatedFactory(module, eventIdProvider);
  }

  public static AppStageEpic provideInstance(
      ChannelListEpics module, Provider<String> eventIdProvider) {
    return proxyOnUnreadCountUpdated(module, eventIdProvider.get());
  }

  public static AppStageEpic proxyOnUnreadCountUpdated(ChannelListEpics instance, String eventId) {
    // Rejects a null result with the given message.
    return Preconditions.<AppStageEpic>checkNotNull(instance.onUnreadCountUpdated(eventId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
