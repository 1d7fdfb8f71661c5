/*
 * Dagger factory for the badge tags dataset. provideInstance resolves the preferences, RPC API,
 * JSON mapper and commit handler providers and passes them to the constructor in that order, which
 * differs from the sponsor ads, polls and timeline dataset factories. create() wraps providers,
 * and newBadgeTagsReactiveDataset builds from resolved values.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BadgeTagsReactiveDataset from its Providers; every get() returns a new instance.
 */
public final class BadgeTagsReactiveDataset_Factory implements Factory<BadgeTagsReactiveDataset> {
  /**
   * Preferences where the built dataset stores the tags as JSON under BADGE_TAGS_KEY.
   */
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Handler the dataset posts its preference writes to.
   */
  public final Provider<Handler> commitHandlerProvider;

  public BadgeTagsReactiveDataset_Factory(Provider<SharedPreferences> preferencesProvider, Provider<RpcApi> rpcApiProvider, Provider<ObjectMapper> objectMapperProvider, Provider<Handler> commitHandlerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.commitHandlerProvider = commitHandlerProvider;
  }

  @Override
  public BadgeTagsReactiveDataset get() {
    return provideInstance(preferencesProvider, rpcApiProvider, objectMapperProvider, commitHandlerProvider);
  }

  public static BadgeTagsReactiveDataset_Factory create(Provider<SharedPreferences> preferencesProvider, Provider<RpcApi> rpcApiProvider, Provider<ObjectMapper> objectMapperProvider, Provider<Handler> commitHandlerProvider) {
    return new BadgeTagsReactiveDataset_Factory(preferencesProvider, rpcApiProvider, objectMapperProvider, commitHandlerProvider);
  }

  public static BadgeTagsReactiveDataset provideInstance(Provider<SharedPreferences> preferencesProvider, Provider<RpcApi> rpcApiProvider, Provider<ObjectMapper> objectMapperProvider, Provider<Handler> commitHandlerProvider) {
    // Each instance keeps its own in-memory subject. Two instances from separate get() calls share
    // the JSON stored under the badge_tags key but not live updates: a put on one reaches only
    // that instance's subscribers.
    return new BadgeTagsReactiveDataset(preferencesProvider.get(), rpcApiProvider.get(), objectMapperProvider.get(), commitHandlerProvider.get());
  }

  public static BadgeTagsReactiveDataset newBadgeTagsReactiveDataset(SharedPreferences preferences, RpcApi rpcApi, ObjectMapper objectMapper, Handler commitHandler) {
    return new BadgeTagsReactiveDataset(preferences, rpcApi, objectMapper, commitHandler);
  }
}
