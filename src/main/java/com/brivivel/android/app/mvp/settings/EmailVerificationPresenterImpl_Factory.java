/*
 * A Dagger factory that builds EmailVerificationPresenterImpl from four providers: JSON mapper,
 * HTTP client, RPC API and user profile source. get() delegates to provideInstance, which reads
 * every provider and constructs a new presenter on each call. create wraps the providers in a
 * factory. newEmailVerificationPresenterImpl builds directly from resolved instances. The
 * presenter's in-progress flag is made inside its constructor, so each presenter starts with its
 * own cleared flag.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class EmailVerificationPresenterImpl_Factory implements Factory<EmailVerificationPresenterImpl> {
  public final Provider<ObjectMapper> mapperProvider;

  public final Provider<OkHttpClient> httpClientProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public EmailVerificationPresenterImpl_Factory(
      Provider<ObjectMapper> mapperProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.mapperProvider = mapperProvider;
    this.httpClientProvider = httpClientProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public EmailVerificationPresenterImpl get() {
    // Each call returns a separate presenter with its own subscription and in-progress state. Only
    // what the providers hand out may be shared.
    return provideInstance(mapperProvider, httpClientProvider, rpcApiProvider, userProfileProvider);
  }

  public static EmailVerificationPresenterImpl provideInstance(
      Provider<ObjectMapper> mapperProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    // Arguments are read in constructor order: mapper, HTTP client, RPC API, profile provider.
    // Because the first two have different types, a swap here would not compile.
    return new EmailVerificationPresenterImpl(
        mapperProvider.get(), httpClientProvider.get(), rpcApiProvider.get(), userProfileProvider.get());
  }

  public static EmailVerificationPresenterImpl_Factory create(
      Provider<ObjectMapper> mapperProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    // Only stores the four providers. Nothing is resolved until get() is called.
    return new EmailVerificationPresenterImpl_Factory(
        mapperProvider, httpClientProvider, rpcApiProvider, userProfileProvider);
  }

  public static EmailVerificationPresenterImpl newEmailVerificationPresenterImpl(
      ObjectMapper mapper,
      OkHttpClient httpClient,
      RpcApi rpcApi,
      UserProfileProvider userProfileProvider) {
    // Builds without providers, for callers that already hold all four dependencies.
    return new EmailVerificationPresenterImpl(mapper, httpClient, rpcApi, userProfileProvider);
  }
}
