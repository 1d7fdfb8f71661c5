/*
 * A Dagger factory for the AppStageEpic returned by TwitterEpics.reload. get() goes through
 * provideInstance, which resolves an RpcApi and hands it, with the module, to proxyReload.
 * proxyReload calls reload and turns a null result into a NullPointerException from
 * Preconditions.checkNotNull.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what TwitterEpics.reload builds; nothing is cached here.
 */
public final class TwitterEpics_ReloadFactory implements Factory<AppStageEpic> {
  public final TwitterEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public TwitterEpics_ReloadFactory(TwitterEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(TwitterEpics module, Provider<RpcApi> rpcApiProvider) {
    // The RpcApi provider is asked again on every call, so whether the same RpcApi comes back is
    // up to that provider.
    return proxyReload(module, rpcApiProvider.get());
  }

  public static TwitterEpics_ReloadFactory create(TwitterEpics module, Provider<RpcApi> rpcApiProvider) {
    return new TwitterEpics_ReloadFactory(module, rpcApiProvider);
  }

  public static AppStageEpic proxyReload(TwitterEpics instance, RpcApi rpcApi) {
    return Preconditions.checkNotNull(instance.reload(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
