/*
 * Dagger factory for the timeline dataset. provideInstance resolves the RPC API, preferences, JSON
 * mapper and commit handler providers in that order, which is the constructor's order; the other
 * dataset factories pass the RPC API second or last. create() only stores providers, and
 * newTimelineReactiveDataset builds from resolved values.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TimelineReactiveDataset from its Providers; every get() returns a new instance.
 */
public final class TimelineReactiveDataset_Factory implements Factory<TimelineReactiveDataset> {
  /**
   * Feeds the built dataset's refresh() fetch.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Handler on which the dataset's preference commits and removals run.
   */
  public final Provider<Handler> commitHandlerProvider;

  public TimelineReactiveDataset_Factory(Provider<RpcApi> rpcApiProvider, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> objectMapperProvider, Provider<Handler> commitHandlerProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.commitHandlerProvider = commitHandlerProvider;
  }

  @Override
  public TimelineReactiveDataset get() {
    return provideInstance(rpcApiProvider, preferencesProvider, objectMapperProvider, commitHandlerProvider);
  }

  public static TimelineReactiveDataset_Factory create(Provider<RpcApi> rpcApiProvider, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> objectMapperProvider, Provider<Handler> commitHandlerProvider) {
    return new TimelineReactiveDataset_Factory(rpcApiProvider, preferencesProvider, objectMapperProvider, commitHandlerProvider);
  }

  public static TimelineReactiveDataset provideInstance(Provider<RpcApi> rpcApiProvider, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> objectMapperProvider, Provider<Handler> commitHandlerProvider) {
    // Datasets built by separate calls share the timeline preference entry but not live updates;
    // update() on one merges only into that instance's list.
    return new TimelineReactiveDataset(rpcApiProvider.get(), preferencesProvider.get(), objectMapperProvider.get(), commitHandlerProvider.get());
  }

  public static TimelineReactiveDataset newTimelineReactiveDataset(RpcApi rpcApi, SharedPreferences preferences, ObjectMapper objectMapper, Handler commitHandler) {
    return new TimelineReactiveDataset(rpcApi, preferences, objectMapper, commitHandler);
  }
}
