/*
 * A Dagger factory that builds CredentialsModificationPresenterImpl from three providers: the
 * app-colors cursor, the user profile source and the RPC API. get() delegates to provideInstance,
 * which reads each provider and constructs a new presenter on every call. create wraps the
 * providers in a factory, and newCredentialsModificationPresenterImpl builds from instances that
 * are already resolved. The validator is not among the dependencies, because the presenter makes
 * its own.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsModificationPresenterImpl_Factory implements Factory<CredentialsModificationPresenterImpl> {
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public CredentialsModificationPresenterImpl_Factory(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<RpcApi> rpcApiProvider) {
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.userProfileProvider = userProfileProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public CredentialsModificationPresenterImpl get() {
    // Each call builds a new presenter. Whether the dependencies are shared across calls depends
    // on the providers.
    return provideInstance(appColorsCursorProvider, userProfileProvider, rpcApiProvider);
  }

  public static CredentialsModificationPresenterImpl provideInstance(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<RpcApi> rpcApiProvider) {
    // Arguments are read in constructor order: cursor, profile provider, RPC API. Reordering them
    // here must match the presenter's constructor.
    return new CredentialsModificationPresenterImpl(
        appColorsCursorProvider.get(), userProfileProvider.get(), rpcApiProvider.get());
  }

  public static CredentialsModificationPresenterImpl_Factory create(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<RpcApi> rpcApiProvider) {
    // Only stores the providers. Nothing is resolved until get() is called.
    return new CredentialsModificationPresenterImpl_Factory(
        appColorsCursorProvider, userProfileProvider, rpcApiProvider);
  }

  public static CredentialsModificationPresenterImpl newCredentialsModificationPresenterImpl(
      Cursor<AppearanceSettings.Colors> appColorsCursor,
      UserProfileProvider userProfileProvider,
      RpcApi rpcApi) {
    // Builds without providers, for callers that already hold all three dependencies.
    return new CredentialsModificationPresenterImpl(appColorsCursor, userProfileProvider, rpcApi);
  }
}
