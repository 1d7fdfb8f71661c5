/*
 * Builds ImageUploader instances for Dagger. The factory holds one Provider per constructor
 * dependency, and each get() pulls a value from every provider and passes all four into the
 * ImageUploader constructor. A component obtains the factory through create. newImageUploader
 * builds an uploader from values that are already resolved. provideInstance is the shared path
 * that get() delegates to.
 */
package com.brivivel.android.app.utils.images;

import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ImageUploader_Factory implements Factory<ImageUploader> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<AccessManager> accessManagerProvider;

  public final Provider<RpcHeaders> headersProvider;

  public final Provider<ObjectMapper> mapperProvider;

  public ImageUploader_Factory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> headersProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.headersProvider = headersProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ImageUploader get() {
    // The method itself constructs a new ImageUploader on every call, so whether callers share one
    // depends only on how this factory is scoped where it is used.
    return provideInstance(okHttpClientProvider, accessManagerProvider, headersProvider, mapperProvider);
  }

  public static ImageUploader_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> headersProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new ImageUploader_Factory(okHttpClientProvider, accessManagerProvider, headersProvider, mapperProvider);
  }

  public static ImageUploader newImageUploader(OkHttpClient okHttpClient,
      AccessManager accessManager, RpcHeaders headers, ObjectMapper mapper) {
    return new ImageUploader(okHttpClient, accessManager, headers, mapper);
  }

  public static ImageUploader provideInstance(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> headersProvider,
      Provider<ObjectMapper> mapperProvider) {
    // Java evaluates arguments left to right, so the providers are queried in constructor order
    // and any side effects of get() happen in that order.
    return new ImageUploader(okHttpClientProvider.get(), accessManagerProvider.get(), headersProvider.get(), mapperProvider.get());
  }
}
