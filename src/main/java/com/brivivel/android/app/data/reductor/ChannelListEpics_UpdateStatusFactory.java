/*
 * Supplies an AppStageEpic from ChannelListEpics.updateStatus through Dagger's Factory interface;
 * the module method takes no dependencies, so get() only calls it through proxyUpdateStatus.
 */
package com.brivivel.android.app.data.reductor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ChannelListEpics_UpdateStatusFactory implements Factory<AppStageEpic> {
  public final ChannelListEpics module;

  public ChannelListEpics_UpdateStatusFactory(ChannelListEpics module) {
    this.module = module;
  }

  @Override
  public AppStageEpic get() {
    return proxyUpdateStatus(module);
  }

  public static ChannelListEpics_UpdateStatusFactory create(ChannelListEpics module) {
    return new ChannelListEpics_UpdateStatusFactory(module);
  }

  public static AppStageEpic provideInstance(ChannelListEpics module) {
    return proxyUpdateStatus(module);
  }

  public static AppStageEpic proxyUpdateStatus(ChannelListEpics instance) {
    // A null epic fails here with the given message; otherwise each call returns whatever
    // updateStatus builds.
    return Preconditions.<AppStageEpic>checkNotNull(instance.updateStatus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
