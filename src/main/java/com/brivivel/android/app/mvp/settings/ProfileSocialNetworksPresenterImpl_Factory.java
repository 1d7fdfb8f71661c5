/*
 * Supplies ProfileSocialNetworksPresenterImpl through dagger's Factory interface. It keeps a
 * provider for each of the four constructor dependencies, and each get resolves all of them and
 * builds a new presenter. Static helpers build either the factory or a presenter directly.
 */
package com.brivivel.android.app.mvp.settings;

import android.content.Context;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.social.SocialMetadataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSocialNetworksPresenterImpl_Factory implements Factory<ProfileSocialNetworksPresenterImpl> {
  /**
   * Stored unresolved; values are pulled only when get runs, once per presenter built.
   */
  public final Provider<Context> contextProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<SocialMetadataHelper> socialMetadataHelperProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public ProfileSocialNetworksPresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SocialMetadataHelper> socialMetadataHelperProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.userProfileProvider = userProfileProvider;
    this.socialMetadataHelperProvider = socialMetadataHelperProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public ProfileSocialNetworksPresenterImpl get() {
    // No instance is kept, so two calls give two presenters, each with its own Facebook helper
    // created in the presenter constructor.
    return provideInstance(contextProvider, userProfileProvider, socialMetadataHelperProvider, appSettingsProvider);
  }

  public static ProfileSocialNetworksPresenterImpl_Factory create(
      Provider<Context> contextProvider, Provider<UserProfileProvider> userProfileProvider,
      Provider<SocialMetadataHelper> socialMetadataHelperProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    // Behaves like the constructor; nothing is resolved until get is called.
    return new ProfileSocialNetworksPresenterImpl_Factory(contextProvider, userProfileProvider, socialMetadataHelperProvider, appSettingsProvider);
  }

  public static ProfileSocialNetworksPresenterImpl newProfileSocialNetworksPresenterImpl(
      Context context, UserProfileProvider userProfileProvider,
      SocialMetadataHelper socialMetadataHelper, AppSettingsProvider appSettingsProvider) {
    // Uses dependencies the caller has already resolved, in the presenter's order: context,
    // profile provider, metadata helper, settings provider.
    return new ProfileSocialNetworksPresenterImpl(context, userProfileProvider, socialMetadataHelper, appSettingsProvider);
  }

  public static ProfileSocialNetworksPresenterImpl provideInstance(
      Provider<Context> contextProvider, Provider<UserProfileProvider> userProfileProvider,
      Provider<SocialMetadataHelper> socialMetadataHelperProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    // Calls get on each provider once, in constructor-argument order, for every presenter built.
    return new ProfileSocialNetworksPresenterImpl(contextProvider.get(), userProfileProvider.get(), socialMetadataHelperProvider.get(), appSettingsProvider.get());
  }
}
