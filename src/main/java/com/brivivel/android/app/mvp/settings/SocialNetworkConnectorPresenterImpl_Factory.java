/*
 * Supplies SocialNetworkConnectorPresenterImpl through dagger's Factory interface. Its single
 * profile provider is resolved on every get, and each call builds a new presenter.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialNetworkConnectorPresenterImpl_Factory implements Factory<SocialNetworkConnectorPresenterImpl> {
  public final Provider<UserProfileProvider> userProfileProvider;

  public SocialNetworkConnectorPresenterImpl_Factory(
      Provider<UserProfileProvider> userProfileProvider) {
    // Kept unresolved until get is called.
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public SocialNetworkConnectorPresenterImpl get() {
    return provideInstance(userProfileProvider);
  }

  public static SocialNetworkConnectorPresenterImpl_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new SocialNetworkConnectorPresenterImpl_Factory(userProfileProvider);
  }

  public static SocialNetworkConnectorPresenterImpl newSocialNetworkConnectorPresenterImpl(
      UserProfileProvider userProfileProvider) {
    // Builds a presenter from a profile provider the caller has already resolved, skipping the
    // Provider.
    return new SocialNetworkConnectorPresenterImpl(userProfileProvider);
  }

  public static SocialNetworkConnectorPresenterImpl provideInstance(
      Provider<UserProfileProvider> userProfileProvider) {
    // Resolves the provider once per call.
    return new SocialNetworkConnectorPresenterImpl(userProfileProvider.get());
  }
}
