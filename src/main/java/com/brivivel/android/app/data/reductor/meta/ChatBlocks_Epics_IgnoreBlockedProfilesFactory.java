package com.brivivel.android.app.data.reductor.meta;

import g.h.a.b.x.r_2;

import h.a.c;

/**
 * Dagger provider of the epic from ChatBlocks.Epics.ignoreBlockedProfiles().
 */
public final class ChatBlocks_Epics_IgnoreBlockedProfilesFactory implements c<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public ChatBlocks_Epics_IgnoreBlockedProfilesFactory(ChatBlocks.Epics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static GlobalAppEpic provideInstance(ChatBlocks.Epics module) {
    // No cache: every get() builds a new epic.
    return proxyIgnoreBlockedProfiles(module);
  }

  public static ChatBlocks_Epics_IgnoreBlockedProfilesFactory create(ChatBlocks.Epics module) {
    return new ChatBlocks_Epics_IgnoreBlockedProfilesFactory(module);
  }

  public static GlobalAppEpic proxyIgnoreBlockedProfiles(ChatBlocks.Epics instance) {
    GlobalAppEpic epic = instance.ignoreBlockedProfiles();
    // The epic must not be null, because this provider is not @Nullable.
    r_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
