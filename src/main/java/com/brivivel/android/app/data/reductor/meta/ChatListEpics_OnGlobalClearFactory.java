/*
 * Supplies a GlobalAppEpic by calling onGlobalClear on a held ChatListEpics module with a
 * Persister taken from a provider. get delegates to the static provideInstance, which resolves the
 * provider and hands both values to proxyOnGlobalClear. The static methods let callers build the
 * epic from a module and provider without keeping a factory instance.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatListEpics_OnGlobalClearFactory implements Factory<GlobalAppEpic> {
  public final ChatListEpics module;

  public final Provider<Persister> persisterProvider;

  public ChatListEpics_OnGlobalClearFactory(
      ChatListEpics module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static ChatListEpics_OnGlobalClearFactory create(
      ChatListEpics module,
      Provider<Persister> persisterProvider) {
    return new ChatListEpics_OnGlobalClearFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(
      ChatListEpics module,
      Provider<Persister> persisterProvider) {
    // A Persister is requested from the provider on every call, so each built epic gets whatever
    // instance that binding returns at that moment.
    return proxyOnGlobalClear(module, persisterProvider.get());
  }

  public static GlobalAppEpic proxyOnGlobalClear(ChatListEpics instance,
      Persister persister) {
    GlobalAppEpic epic = instance.onGlobalClear(persister);
    // A null epic from onGlobalClear throws a NullPointerException with this message here instead
    // of reaching consumers.
    Preconditions.checkNotNull(
        epic, 
        "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
