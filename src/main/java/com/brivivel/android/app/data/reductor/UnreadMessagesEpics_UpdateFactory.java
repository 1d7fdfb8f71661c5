/*
 * A Dagger factory for the GlobalAppEpic built by UnreadMessagesEpics.update. The module is its
 * only dependency, so get() just calls update on it, and checkNotNull turns a null result into a
 * NullPointerException.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Supplies what UnreadMessagesEpics.update builds; nothing is cached here.
 */
public final class UnreadMessagesEpics_UpdateFactory implements Factory<GlobalAppEpic> {
  public final UnreadMessagesEpics module;

  public UnreadMessagesEpics_UpdateFactory(UnreadMessagesEpics module) {
    this.module = module;

  }

  @Override
  public GlobalAppEpic get() {
    // update creates a new object on each call, so every get() returns a distinct epic.
    return provideInstance(module);
  }

  public static GlobalAppEpic provideInstance(UnreadMessagesEpics module) {
    return proxyUpdate(module);
  }

  public static UnreadMessagesEpics_UpdateFactory create(UnreadMessagesEpics module) {
    return new UnreadMessagesEpics_UpdateFactory(module);
  }

  public static GlobalAppEpic proxyUpdate(UnreadMessagesEpics instance) {
    return Preconditions.checkNotNull(instance.update(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
