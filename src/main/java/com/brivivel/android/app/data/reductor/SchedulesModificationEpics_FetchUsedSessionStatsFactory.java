/*
 * Supplies Dagger with the AppStageEpic from SchedulesModificationEpics.fetchUsedSessionStats,
 * whose only dependency is an RpcApi. get() passes the module and the RpcApi provider to
 * provideInstance, which resolves an RpcApi for that call and gives it to
 * proxyFetchUsedSessionStats. That method calls the module and throws a NullPointerException if
 * the epic is null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what SchedulesModificationEpics.fetchUsedSessionStats builds; nothing is cached here.
 */
public final class SchedulesModificationEpics_FetchUsedSessionStatsFactory implements Factory<AppStageEpic> {
  public final SchedulesModificationEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public SchedulesModificationEpics_FetchUsedSessionStatsFactory(SchedulesModificationEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(SchedulesModificationEpics module, Provider<RpcApi> rpcApiProvider) {
    return proxyFetchUsedSessionStats(module, rpcApiProvider.get());
  }

  public static SchedulesModificationEpics_FetchUsedSessionStatsFactory create(SchedulesModificationEpics module, Provider<RpcApi> rpcApiProvider) {
    // create only wraps its arguments; no RpcApi is requested until get().
    return new SchedulesModificationEpics_FetchUsedSessionStatsFactory(module, rpcApiProvider);
  }

  public static AppStageEpic proxyFetchUsedSessionStats(SchedulesModificationEpics instance, RpcApi rpcApi) {
    return Preconditions.checkNotNull(instance.fetchUsedSessionStats(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
