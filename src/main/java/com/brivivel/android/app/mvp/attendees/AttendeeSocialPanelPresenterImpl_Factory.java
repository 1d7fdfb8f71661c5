/*
 * Dagger factory for AttendeeSocialPanelPresenterImpl. get obtains a social metadata helper and an
 * app settings provider from its two providers and builds a new presenter from them on every call.
 * The static create wraps given providers in a factory, and newAttendeeSocialPanelPresenterImpl
 * skips the providers entirely.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.social.SocialMetadataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeeSocialPanelPresenterImpl_Factory
    implements Factory<AttendeeSocialPanelPresenterImpl> {
  public final Provider<SocialMetadataHelper> socialMetadataHelperProvider;

  /**
   * Holds a Provider of AppSettingsProvider rather than the settings provider itself.
   */
  public final Provider<AppSettingsProvider> appSettingsProvider;

  public AttendeeSocialPanelPresenterImpl_Factory(
      Provider<SocialMetadataHelper> socialMetadataHelperProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    this.socialMetadataHelperProvider = socialMetadataHelperProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public AttendeeSocialPanelPresenterImpl get() {
    return provideInstance(socialMetadataHelperProvider, appSettingsProvider);
  }

  /**
   * Each call queries both providers in constructor argument order, so no presenter shares
   * instances unless the bindings themselves return shared ones.
   */
  public static AttendeeSocialPanelPresenterImpl provideInstance(
      Provider<SocialMetadataHelper> socialMetadataHelperProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    return new AttendeeSocialPanelPresenterImpl(
        socialMetadataHelperProvider.get(), appSettingsProvider.get());
  }

  public static AttendeeSocialPanelPresenterImpl_Factory create(
      Provider<SocialMetadataHelper> socialMetadataHelperProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    return new AttendeeSocialPanelPresenterImpl_Factory(
        socialMetadataHelperProvider, appSettingsProvider);
  }

  /**
   * Builds a presenter from dependencies the caller already has, without any provider lookup.
   */
  public static AttendeeSocialPanelPresenterImpl newAttendeeSocialPanelPresenterImpl(
      SocialMetadataHelper socialMetadataHelper, AppSettingsProvider appSettingsProvider) {
    return new AttendeeSocialPanelPresenterImpl(socialMetadataHelper, appSettingsProvider);
  }
}
