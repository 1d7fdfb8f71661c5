/*
 * Supplies a GlobalAppEpic by calling onUpdate on a held ChatListEpics module with a Persister
 * from a provider. get delegates to the static provideInstance, which resolves the provider and
 * passes both values to proxyOnUpdate, where the epic is checked for null before it is returned.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatListEpics_OnUpdateFactory implements Factory<GlobalAppEpic> {
  public final ChatListEpics module;

  public final Provider<Persister> persisterProvider;

  public ChatListEpics_OnUpdateFactory(
      ChatListEpics module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static ChatListEpics_OnUpdateFactory create(
      ChatListEpics module,
      Provider<Persister> persisterProvider) {
    return new ChatListEpics_OnUpdateFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(
      ChatListEpics module,
      Provider<Persister> persisterProvider) {
    // The Persister is fetched from the provider on each call rather than once at construction.
    return proxyOnUpdate(module, persisterProvider.get());
  }

  public static GlobalAppEpic proxyOnUpdate(ChatListEpics instance, Persister persister) {
    GlobalAppEpic epic = instance.onUpdate(persister);
    // A null result from onUpdate throws a NullPointerException with this message rather than
    // being handed on.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
