/*
 * Creates an RpcApiClient from an OkHttpClient and a Jackson ObjectMapper, taken from their
 * providers, by way of AppModule.provideRpcApiClient.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.rpc.RpcApiClient;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies AppModule.provideRpcApiClient; the component wraps it in DoubleCheck.
 */
public final class AppModule_ProvideRpcApiClientFactory implements Factory<RpcApiClient> {
  public final AppModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ObjectMapper> objectMapperProvider;

  public AppModule_ProvideRpcApiClientFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RpcApiClient get() {
    return provideInstance(module, okHttpClientProvider, objectMapperProvider);
  }

  public static RpcApiClient provideInstance(AppModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider) {
    // Both dependencies are fetched on every call, the OkHttpClient first, and a new RpcApiClient
    // is built around them. Used unwrapped, each get() makes a fresh client.
    return proxyProvideRpcApiClient(module, okHttpClientProvider.get(), objectMapperProvider.get());
  }

  public static AppModule_ProvideRpcApiClientFactory create(AppModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider) {
    // create only stores the providers; nothing is fetched until get() is called.
    return new AppModule_ProvideRpcApiClientFactory(module, okHttpClientProvider, objectMapperProvider);
  }

  public static RpcApiClient proxyProvideRpcApiClient(AppModule instance, OkHttpClient okHttpClient, ObjectMapper objectMapper) {
    // A null result would throw a NullPointerException with this message, though
    // provideRpcApiClient as shown always returns a new object.
    return Preconditions.checkNotNull(instance.provideRpcApiClient(okHttpClient, objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
