/*
 * Supplies LocalTimelineManager for dependency injection from five providers held as final fields.
 * get() and provideInstance resolve each provider once per call, in constructor order, and pass
 * the values straight to the constructor. create is the static way to build the factory, and
 * newLocalTimelineManager takes resolved values directly. Nothing is cached here, so every get()
 * returns a new manager.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.Context;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.images.ImageUploader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LocalTimelineManager from its Providers; the component caches it per stage.
 */
public final class LocalTimelineManager_Factory implements Factory<LocalTimelineManager> {
  public final Provider<UserAttendeeProvider> userAttendeeProviderProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<TimelineReactiveDataset> timelineDatasetProvider;

  public final Provider<ImageUploader> imageUploaderProvider;

  public final Provider<Context> contextProvider;

  public LocalTimelineManager_Factory(Provider<UserAttendeeProvider> userAttendeeProviderProvider, Provider<RpcApi> rpcApiProvider, Provider<TimelineReactiveDataset> timelineDatasetProvider, Provider<ImageUploader> imageUploaderProvider, Provider<Context> contextProvider) {
    this.userAttendeeProviderProvider = userAttendeeProviderProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.timelineDatasetProvider = timelineDatasetProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalTimelineManager get() {
    return provideInstance(userAttendeeProviderProvider, rpcApiProvider, timelineDatasetProvider, imageUploaderProvider, contextProvider);
  }

  public static LocalTimelineManager_Factory create(Provider<UserAttendeeProvider> userAttendeeProviderProvider, Provider<RpcApi> rpcApiProvider, Provider<TimelineReactiveDataset> timelineDatasetProvider, Provider<ImageUploader> imageUploaderProvider, Provider<Context> contextProvider) {
    return new LocalTimelineManager_Factory(userAttendeeProviderProvider, rpcApiProvider, timelineDatasetProvider, imageUploaderProvider, contextProvider);
  }

  public static LocalTimelineManager provideInstance(Provider<UserAttendeeProvider> userAttendeeProviderProvider, Provider<RpcApi> rpcApiProvider, Provider<TimelineReactiveDataset> timelineDatasetProvider, Provider<ImageUploader> imageUploaderProvider, Provider<Context> contextProvider) {
    // Providers are read left to right; if one get() throws, no manager is built and the providers
    // after it are not read. Each call reads rpcApiProvider anew, so whether managers share one
    // RpcApi depends on how that provider was built.
    return new LocalTimelineManager(userAttendeeProviderProvider.get(), rpcApiProvider.get(), timelineDatasetProvider.get(), imageUploaderProvider.get(), contextProvider.get());
  }

  /**
   * Bypasses the providers for callers that already hold the dependencies, such as a test passing
   * its own RpcApi and dataset; like the constructor, it assigns the arguments without null
   * checks.
   */
  public static LocalTimelineManager newLocalTimelineManager(UserAttendeeProvider userAttendeeProvider, RpcApi rpcApi, TimelineReactiveDataset timelineDataset, ImageUploader imageUploader, Context context) {
    return new LocalTimelineManager(userAttendeeProvider, rpcApi, timelineDataset, imageUploader, context);
  }
}
