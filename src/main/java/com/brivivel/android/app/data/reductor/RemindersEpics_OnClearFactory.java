/*
 * Produces the META_ACTION_CLEAR epic from RemindersEpics.onClear and a Context. get() calls
 * provideInstance, which takes the Context from its provider and passes it to proxyOnClear; that
 * invokes onClear and checks the result for null.
 */
package com.brivivel.android.app.data.reductor;

import android.content.Context;


import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what RemindersEpics.onClear builds; nothing is cached here.
 */
public final class RemindersEpics_OnClearFactory implements Factory<AppStageEpic> {
  public final RemindersEpics module;

  /**
   * The epic uses this Context to reach AlarmManager when cancelling alarms.
   */
  public final Provider<Context> contextProvider;

  public RemindersEpics_OnClearFactory(RemindersEpics module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, contextProvider);
  }

  public static AppStageEpic provideInstance(RemindersEpics module, Provider<Context> contextProvider) {
    return proxyOnClear(module, contextProvider.get());
  }

  public static RemindersEpics_OnClearFactory create(RemindersEpics module, Provider<Context> contextProvider) {
    return new RemindersEpics_OnClearFactory(module, contextProvider);
  }

  public static AppStageEpic proxyOnClear(RemindersEpics instance, Context context) {
    // checkNotNull throws a NullPointerException with this message if onClear returns null.
    return Preconditions.checkNotNull(instance.onClear(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
