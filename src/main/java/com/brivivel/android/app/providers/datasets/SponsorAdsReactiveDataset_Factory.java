/*
 * Dagger factory for the sponsor ads dataset. provideInstance resolves the preferences, JSON
 * mapper, commit handler and RPC API providers, in the constructor's order, and builds a new
 * dataset from them. create() only stores the providers, and newSponsorAdsReactiveDataset builds
 * from values the caller already holds.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SponsorAdsReactiveDataset from its Providers; every get() returns a new instance.
 */
public final class SponsorAdsReactiveDataset_Factory implements Factory<SponsorAdsReactiveDataset> {
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Handler that receives the dataset's posted preference writes.
   */
  public final Provider<Handler> commitHandlerProvider;

  /**
   * Used by the built dataset's reload() to fetch the advertisements.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public SponsorAdsReactiveDataset_Factory(Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> objectMapperProvider, Provider<Handler> commitHandlerProvider, Provider<RpcApi> rpcApiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.commitHandlerProvider = commitHandlerProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public SponsorAdsReactiveDataset get() {
    return provideInstance(preferencesProvider, objectMapperProvider, commitHandlerProvider, rpcApiProvider);
  }

  public static SponsorAdsReactiveDataset_Factory create(Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> objectMapperProvider, Provider<Handler> commitHandlerProvider, Provider<RpcApi> rpcApiProvider) {
    return new SponsorAdsReactiveDataset_Factory(preferencesProvider, objectMapperProvider, commitHandlerProvider, rpcApiProvider);
  }

  public static SponsorAdsReactiveDataset provideInstance(Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> objectMapperProvider, Provider<Handler> commitHandlerProvider, Provider<RpcApi> rpcApiProvider) {
    // A fresh dataset starts with no subject. Its first read restores the list stored under
    // sponsor_ads, and until a list is held ads() emits an empty list first. Instances built by
    // separate calls do not see each other's put.
    return new SponsorAdsReactiveDataset(preferencesProvider.get(), objectMapperProvider.get(), commitHandlerProvider.get(), rpcApiProvider.get());
  }

  public static SponsorAdsReactiveDataset newSponsorAdsReactiveDataset(SharedPreferences preferences, ObjectMapper objectMapper, Handler commitHandler, RpcApi rpcApi) {
    return new SponsorAdsReactiveDataset(preferences, objectMapper, commitHandler, rpcApi);
  }
}
