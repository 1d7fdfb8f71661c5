/*
 * Creates the config-update epic through RemindersEpics.onConfigUpdated, which needs a Dispatcher,
 * the app and event ids and a Persister. get() passes the module and four providers to
 * provideInstance, which resolves them and calls proxyOnConfigUpdated; that calls the method and
 * refuses a null epic.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Dispatcher;


import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what RemindersEpics.onConfigUpdated builds; nothing is cached here.
 */
public final class RemindersEpics_OnConfigUpdatedFactory implements Factory<AppStageEpic> {
  public final RemindersEpics module;

  public final Provider<Dispatcher> dispatcherProvider;

  /**
   * appIdProvider and eventIdProvider share the type Provider<String>, and every method here takes
   * app id first, then event id. Swapping them would still compile but mix up the ids.
   */
  public final Provider<String> appIdProvider;

  public final Provider<String> eventIdProvider;

  /**
   * The Persister is handed to the epic, which loads the stored briefcases through it on each
   * config update.
   */
  public final Provider<Persister> persisterProvider;

  public RemindersEpics_OnConfigUpdatedFactory(RemindersEpics module, Provider<Dispatcher> dispatcherProvider, Provider<String> appIdProvider, Provider<String> eventIdProvider, Provider<Persister> persisterProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, dispatcherProvider, appIdProvider, eventIdProvider, persisterProvider);
  }

  public static AppStageEpic provideInstance(RemindersEpics module, Provider<Dispatcher> dispatcherProvider, Provider<String> appIdProvider, Provider<String> eventIdProvider, Provider<Persister> persisterProvider) {
    // Providers are asked once per get(), in the order dispatcher, app id, event id, persister.
    return proxyOnConfigUpdated(module, dispatcherProvider.get(), appIdProvider.get(), eventIdProvider.get(), persisterProvider.get());
  }

  public static RemindersEpics_OnConfigUpdatedFactory create(RemindersEpics module, Provider<Dispatcher> dispatcherProvider, Provider<String> appIdProvider, Provider<String> eventIdProvider, Provider<Persister> persisterProvider) {
    return new RemindersEpics_OnConfigUpdatedFactory(module, dispatcherProvider, appIdProvider, eventIdProvider, persisterProvider);
  }

  public static AppStageEpic proxyOnConfigUpdated(RemindersEpics instance, Dispatcher dispatcher, String appId, String eventId, Persister persister) {
    // A null epic from onConfigUpdated is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.onConfigUpdated(dispatcher, appId, eventId, persister), "Cannot return null from a non-@Nullable @Provides method");
  }
}
