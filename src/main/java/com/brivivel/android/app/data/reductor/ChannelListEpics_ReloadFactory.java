/*
 * Supplies an AppStageEpic from ChannelListEpics.reload through Dagger's Factory interface,
 * resolving the RpcApi from its provider when get() or provideInstance runs.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelListEpics_ReloadFactory implements Factory<AppStageEpic> {
  public final ChannelListEpics module;
  public final Provider<RpcApi> rpcApiProvider;

  public ChannelListEpics_ReloadFactory(
      ChannelListEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return proxyReload(module, rpcApiProvider.get());
  }

  public static ChannelListEpics_ReloadFactory create(
      ChannelListEpics module, Provider<RpcApi> rpcApiProvider) {
    return new ChannelListEpics_ReloadFactory(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(
      ChannelListEpics module, Provider<RpcApi> rpcApiProvider) {
    // Static path that builds the epic without creating a factory, resolving the RpcApi the same
    // way get() does.
    return proxyReload(module, rpcApiProvider.get());
  }

  public static AppStageEpic proxyReload(ChannelListEpics instance, RpcApi rpcApi) {
    // The null check raises the given message if reload returns null.
    return Preconditions.<AppStageEpic>checkNotNull(instance.reload(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
