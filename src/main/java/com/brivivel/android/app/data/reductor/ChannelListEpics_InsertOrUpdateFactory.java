/*
 * Supplies an AppStageEpic from ChannelListEpics.insertOrUpdate through Dagger's Factory
 * interface, resolving an event id string from its provider on each get() or provideInstance call.
 */
package com.brivivel.android.app.data.reductor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelListEpics_InsertOrUpdateFactory implements Factory<AppStageEpic> {
  public final ChannelListEpics module;
  /**
   * The String comes from whichever binding the graph provides for this dependency, and it is read
   * again at each get().
   */
  public final Provider<String> eventIdProvider;

  public ChannelListEpics_InsertOrUpdateFactory(
      ChannelListEpics module, Provider<String> eventIdProvider) {
    this.module = module;
    this.eventIdProvider = eventIdProvider;
  }

  @Override
  public AppStageEpic get() {
    return proxyInsertOrUpdate(module, eventIdProvider.get());
  }

  public static ChannelListEpics_InsertOrUpdateFactory create(
      ChannelListEpics module, Provider<String> eventIdProvider) {
    return new ChannelListEpics_InsertOrUpdateFactory(module, eventIdProvider);
  }

  public static AppStageEpic provideInstance(
      ChannelListEpics module, Provider<String> eventIdProvider) {
    return proxyInsertOrUpdate(module, eventIdProvider.get());
  }

  public static AppStageEpic proxyInsertOrUpdate(ChannelListEpics instance, String eventId) {
    // Null from insertOrUpdate is rejected with the given message.
    return Preconditions.<AppStageEpic>checkNotNull(instance.insertOrUpdate(eventId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
