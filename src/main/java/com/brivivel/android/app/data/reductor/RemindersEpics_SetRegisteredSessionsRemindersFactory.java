/*
 * Builds the epic for SET_REGISTERED_SESSIONS_REMINDER by calling
 * RemindersEpics.setRegisteredSessionsReminders with a Dispatcher, an app id and an event id.
 * get() forwards the module and three providers to provideInstance. That resolves them and calls
 * proxySetRegisteredSessionsReminders, where the method runs and a null result is rejected.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Dispatcher;


import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what RemindersEpics.setRegisteredSessionsReminders builds; nothing is cached here.
 */
public final class RemindersEpics_SetRegisteredSessionsRemindersFactory implements Factory<AppStageEpic> {
  public final RemindersEpics module;

  /**
   * The epic dispatches one briefcase per registered session through this Dispatcher.
   */
  public final Provider<Dispatcher> dispatcherProvider;

  /**
   * Both id providers have the same type, so only argument order tells the app id from the event
   * id.
   */
  public final Provider<String> appIdProvider;

  public final Provider<String> eventIdProvider;

  public RemindersEpics_SetRegisteredSessionsRemindersFactory(RemindersEpics module, Provider<Dispatcher> dispatcherProvider, Provider<String> appIdProvider, Provider<String> eventIdProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, dispatcherProvider, appIdProvider, eventIdProvider);
  }

  public static AppStageEpic provideInstance(RemindersEpics module, Provider<Dispatcher> dispatcherProvider, Provider<String> appIdProvider, Provider<String> eventIdProvider) {
    // Each get() resolves all three providers again and returns a new epic.
    return proxySetRegisteredSessionsReminders(module, dispatcherProvider.get(), appIdProvider.get(), eventIdProvider.get());
  }

  public static RemindersEpics_SetRegisteredSessionsRemindersFactory create(RemindersEpics module, Provider<Dispatcher> dispatcherProvider, Provider<String> appIdProvider, Provider<String> eventIdProvider) {
    return new RemindersEpics_SetRegisteredSessionsRemindersFactory(module, dispatcherProvider, appIdProvider, eventIdProvider);
  }

  public static AppStageEpic proxySetRegisteredSessionsReminders(RemindersEpics instance, Dispatcher dispatcher, String appId, String eventId) {
    // checkNotNull throws a NullPointerException with this message on a null epic.
    return Preconditions.checkNotNull(instance.setRegisteredSessionsReminders(dispatcher, appId, eventId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
