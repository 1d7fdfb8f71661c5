/*
 * Provides the UPDATE_ALARMS epic built by RemindersEpics.updateAlarms from a Context. get() runs
 * provideInstance, which resolves the Context provider, and then proxyUpdateAlarms, which invokes
 * the method and rejects null.
 */
package com.brivivel.android.app.data.reductor;

import android.content.Context;


import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what RemindersEpics.updateAlarms builds; nothing is cached here.
 */
public final class RemindersEpics_UpdateAlarmsFactory implements Factory<AppStageEpic> {
  public final RemindersEpics module;

  /**
   * The epic uses this Context to get AlarmManager and to build the reminder PendingIntents.
   */
  public final Provider<Context> contextProvider;

  public RemindersEpics_UpdateAlarmsFactory(RemindersEpics module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, contextProvider);
  }

  public static AppStageEpic provideInstance(RemindersEpics module, Provider<Context> contextProvider) {
    return proxyUpdateAlarms(module, contextProvider.get());
  }

  public static RemindersEpics_UpdateAlarmsFactory create(RemindersEpics module, Provider<Context> contextProvider) {
    return new RemindersEpics_UpdateAlarmsFactory(module, contextProvider);
  }

  public static AppStageEpic proxyUpdateAlarms(RemindersEpics instance, Context context) {
    // A null from updateAlarms ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.updateAlarms(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
