/*
 * Lets Dagger build UserProfileProvider. create() wraps four Providers and get() hands off to
 * provideInstance, which resolves each one once per call. The values go to the constructor in the
 * order RpcApi, Dispatcher, profile cursor, AppMetadataHelper. newUserProfileProvider takes the
 * four values directly, for callers that resolve them elsewhere.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserProfileProvider from the app-level RpcApi, dispatcher, profile cursor and metadata
 * helper; every get() returns a new instance.
 */
public final class UserProfileProvider_Factory implements Factory<UserProfileProvider> {
  /**
   * If the bound RpcApi is an Rpcfit, the event id it was built with goes into every call's
   * header, so this binding decides which event, if any, the profile calls run in.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<UserProfile.State>> userProfileCursorProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  /**
   * Only stores the Providers; nothing is resolved until get(), so building the factory reads no
   * profile state and makes no calls.
   */
  public UserProfileProvider_Factory(Provider<RpcApi> rpcApiProvider, Provider<Dispatcher> dispatcherProvider, Provider<Cursor<UserProfile.State>> userProfileCursorProvider, Provider<AppMetadataHelper> appMetadataHelperProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userProfileCursorProvider = userProfileCursorProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public UserProfileProvider get() {
    // Uses the same static path as callers outside Dagger, so both build instances the same way.
    return provideInstance(rpcApiProvider, dispatcherProvider, userProfileCursorProvider, appMetadataHelperProvider);
  }

  public static UserProfileProvider_Factory create(Provider<RpcApi> rpcApiProvider, Provider<Dispatcher> dispatcherProvider, Provider<Cursor<UserProfile.State>> userProfileCursorProvider, Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new UserProfileProvider_Factory(rpcApiProvider, dispatcherProvider, userProfileCursorProvider, appMetadataHelperProvider);
  }

  public static UserProfileProvider provideInstance(Provider<RpcApi> rpcApiProvider, Provider<Dispatcher> dispatcherProvider, Provider<Cursor<UserProfile.State>> userProfileCursorProvider, Provider<AppMetadataHelper> appMetadataHelperProvider) {
    // The argument order must match UserProfileProvider's constructor; the four get() calls run
    // left to right, RpcApi first.
    return new UserProfileProvider(rpcApiProvider.get(), dispatcherProvider.get(), userProfileCursorProvider.get(), appMetadataHelperProvider.get());
  }

  public static UserProfileProvider newUserProfileProvider(RpcApi rpcApi, Dispatcher dispatcher, Cursor<UserProfile.State> userProfileCursor, AppMetadataHelper appMetadataHelper) {
    return new UserProfileProvider(rpcApi, dispatcher, userProfileCursor, appMetadataHelper);
  }
}
