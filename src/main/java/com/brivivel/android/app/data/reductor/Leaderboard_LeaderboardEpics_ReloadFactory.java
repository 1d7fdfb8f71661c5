/*
 * Dagger Factory that provides the leaderboard reload epic. Each get() takes an RpcApi from its
 * provider and calls LeaderboardEpics.reload with it. The module instance, and with it its
 * actionsCreator field, is reused across calls.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Leaderboard_LeaderboardEpics_ReloadFactory implements Factory<AppStageEpic> {
  public final Leaderboard.LeaderboardEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public Leaderboard_LeaderboardEpics_ReloadFactory(Leaderboard.LeaderboardEpics module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(Leaderboard.LeaderboardEpics module,
      Provider<RpcApi> rpcApiProvider) {
    return proxyReload(module, rpcApiProvider.get());
  }

  public static Leaderboard_LeaderboardEpics_ReloadFactory create(
      Leaderboard.LeaderboardEpics module, Provider<RpcApi> rpcApiProvider) {
    return new Leaderboard_LeaderboardEpics_ReloadFactory(module, rpcApiProvider);
  }

  public static AppStageEpic proxyReload(Leaderboard.LeaderboardEpics instance, RpcApi rpcApi) {
    AppStageEpic epic = instance.reload(rpcApi);
    // A null epic from reload() fails fast here with a NullPointerException instead of reaching
    // whatever injects it.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
