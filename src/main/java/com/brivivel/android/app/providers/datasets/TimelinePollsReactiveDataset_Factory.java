/*
 * Dagger factory for the quick polls dataset. provideInstance resolves the preferences, JSON
 * mapper, commit handler and RPC API providers and passes them to a new
 * TimelinePollsReactiveDataset. create() wraps a set of providers, and
 * newTimelinePollsReactiveDataset builds from already-resolved values.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TimelinePollsReactiveDataset from its Providers; every get() returns a new instance.
 */
public final class TimelinePollsReactiveDataset_Factory implements Factory<TimelinePollsReactiveDataset> {
  public final Provider<SharedPreferences> preferencesProvider;

  /**
   * Mapper that reads and writes the stored poll list as JSON.
   */
  public final Provider<ObjectMapper> objectMapperProvider;

  public final Provider<Handler> commitHandlerProvider;

  /**
   * Used by the built dataset for fetching polls and sending votes.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public TimelinePollsReactiveDataset_Factory(Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> objectMapperProvider, Provider<Handler> commitHandlerProvider, Provider<RpcApi> rpcApiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.commitHandlerProvider = commitHandlerProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public TimelinePollsReactiveDataset get() {
    // Providers are resolved again on each call.
    return provideInstance(preferencesProvider, objectMapperProvider, commitHandlerProvider, rpcApiProvider);
  }

  public static TimelinePollsReactiveDataset_Factory create(Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> objectMapperProvider, Provider<Handler> commitHandlerProvider, Provider<RpcApi> rpcApiProvider) {
    return new TimelinePollsReactiveDataset_Factory(preferencesProvider, objectMapperProvider, commitHandlerProvider, rpcApiProvider);
  }

  public static TimelinePollsReactiveDataset provideInstance(Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> objectMapperProvider, Provider<Handler> commitHandlerProvider, Provider<RpcApi> rpcApiProvider) {
    // Separate instances share the timeline_polls preference entry, but each has its own in-memory
    // list. A vote applied through one is not seen by another's subscribers unless that instance
    // restores the stored JSON, which happens only on its first read.
    return new TimelinePollsReactiveDataset(preferencesProvider.get(), objectMapperProvider.get(), commitHandlerProvider.get(), rpcApiProvider.get());
  }

  public static TimelinePollsReactiveDataset newTimelinePollsReactiveDataset(SharedPreferences preferences, ObjectMapper objectMapper, Handler commitHandler, RpcApi rpcApi) {
    return new TimelinePollsReactiveDataset(preferences, objectMapper, commitHandler, rpcApi);
  }
}
