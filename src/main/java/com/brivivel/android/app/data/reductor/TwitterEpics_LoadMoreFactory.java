/*
 * Builds, for Dagger, the TwitterEpics.loadMore epic from an RpcApi. The module and the RpcApi
 * provider are stored. get() goes through provideInstance, which resolves an RpcApi for that call,
 * to proxyLoadMore, which calls loadMore and throws a NullPointerException with the shown message
 * if it returns null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what TwitterEpics.loadMore builds; nothing is cached here.
 */
public final class TwitterEpics_LoadMoreFactory implements Factory<AppStageEpic> {
  public final TwitterEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public TwitterEpics_LoadMoreFactory(TwitterEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(TwitterEpics module, Provider<RpcApi> rpcApiProvider) {
    return proxyLoadMore(module, rpcApiProvider.get());
  }

  public static TwitterEpics_LoadMoreFactory create(TwitterEpics module, Provider<RpcApi> rpcApiProvider) {
    return new TwitterEpics_LoadMoreFactory(module, rpcApiProvider);
  }

  public static AppStageEpic proxyLoadMore(TwitterEpics instance, RpcApi rpcApi) {
    return Preconditions.checkNotNull(instance.loadMore(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
