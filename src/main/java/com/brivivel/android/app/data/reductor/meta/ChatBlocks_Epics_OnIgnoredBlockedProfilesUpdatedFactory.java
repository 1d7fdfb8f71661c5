/*
 * Dagger factory for the epic that persists the ignored map: get() takes a Persister from
 * persisterProvider and passes it with the stored module to proxyOnIgnoredBlockedProfilesUpdated,
 * which calls onIgnoredBlockedProfilesUpdated and fails through checkNotNull on a null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBlocks_Epics_OnIgnoredBlockedProfilesUpdatedFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  /**
   * Supplies the Persister the epic writes the map to; it is asked once per get().
   */
  public final Provider<Persister> persisterProvider;

  public ChatBlocks_Epics_OnIgnoredBlockedProfilesUpdatedFactory(ChatBlocks.Epics module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(ChatBlocks.Epics module,
      Provider<Persister> persisterProvider) {
    return proxyOnIgnoredBlockedProfilesUpdated(module, persisterProvider.get());
  }

  public static ChatBlocks_Epics_OnIgnoredBlockedProfilesUpdatedFactory create(
      ChatBlocks.Epics module, Provider<Persister> persisterProvider) {
    return new ChatBlocks_Epics_OnIgnoredBlockedProfilesUpdatedFactory(module, persisterProvider);
  }

  public static GlobalAppEpic proxyOnIgnoredBlockedProfilesUpdated(ChatBlocks.Epics instance,
      Persister persister) {
    // Called on each get(), so each epic captures whichever Persister the provider gave for that
    // call.
    GlobalAppEpic epic = instance.onIgnoredBlockedProfilesUpdated(persister);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
