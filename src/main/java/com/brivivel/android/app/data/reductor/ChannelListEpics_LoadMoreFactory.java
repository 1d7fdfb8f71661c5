/*
 * Supplies an AppStageEpic from ChannelListEpics.loadMore through Dagger's Factory interface, with
 * the RpcApi drawn from its provider each time get() or provideInstance runs.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelListEpics_LoadMoreFactory implements Factory<AppStageEpic> {
  public final ChannelListEpics module;
  public final Provider<RpcApi> rpcApiProvider;

  public ChannelListEpics_LoadMoreFactory(
      ChannelListEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return proxyLoadMore(module, rpcApiProvider.get());
  }

  public static ChannelListEpics_LoadMoreFactory create(
      ChannelListEpics module, Provider<RpcApi> rpcApiProvider) {
    // create only stores the module and the provider; nothing is resolved until get().
    return new ChannelListEpics_LoadMoreFactory(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(
      ChannelListEpics module, Provider<RpcApi> rpcApiProvider) {
    return proxyLoadMore(module, rpcApiProvider.get());
  }

  public static AppStageEpic proxyLoadMore(ChannelListEpics instance, RpcApi rpcApi) {
    // Passes the module's epic through unchanged unless it is null, in which case it fails with
    // the given message.
    return Preconditions.<AppStageEpic>checkNotNull(instance.loadMore(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
