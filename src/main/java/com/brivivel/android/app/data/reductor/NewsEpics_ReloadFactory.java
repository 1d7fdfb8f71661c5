/*
 * Dagger factory that builds the AppStageEpic from NewsEpics.reload, fetching an RpcApi from its
 * provider and rejecting a null result.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsEpics_ReloadFactory implements Factory<AppStageEpic> {
  public final NewsEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public NewsEpics_ReloadFactory(NewsEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(NewsEpics module, Provider<RpcApi> rpcApiProvider) {
    // The RpcApi provider is asked again on each call, and reload runs again each time, so this
    // factory keeps no cached epic of its own.
    return proxyReload(module, rpcApiProvider.get());
  }

  public static NewsEpics_ReloadFactory create(
      NewsEpics module, Provider<RpcApi> rpcApiProvider) {
    return new NewsEpics_ReloadFactory(module, rpcApiProvider);
  }

  public static AppStageEpic proxyReload(NewsEpics instance, RpcApi rpcApi) {
    AppStageEpic epic = instance.reload(rpcApi);
    // A null epic from reload throws NullPointerException with this message instead of being
    // returned to the caller.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
