/*
 * Supplies ProfileEditingPresenterImpl through dagger's Factory interface. It keeps one Provider
 * per presenter dependency, and on each get it asks every provider for a value and constructs a
 * fresh presenter with them. Static helpers build the factory or a presenter directly.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.images.ImageUploader;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditingPresenterImpl_Factory implements Factory<ProfileEditingPresenterImpl> {
  /**
   * Each provider field feeds one constructor argument of the presenter. The fields are read only
   * in get, which passes all six to provideInstance.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<Cursor<AppSettings.State>> appSettingsCursorProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider;

  public final Provider<UserAttendeeProvider> userAttendeeProvider;

  public final Provider<ImageUploader> imageUploaderProvider;

  public ProfileEditingPresenterImpl_Factory(Provider<RpcApi> rpcApiProvider,
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<ImageUploader> imageUploaderProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.appSettingsCursorProvider = appSettingsCursorProvider;
    this.userProfileProvider = userProfileProvider;
    this.badgeTagsReactiveDatasetProvider = badgeTagsReactiveDatasetProvider;
    this.userAttendeeProvider = userAttendeeProvider;
    this.imageUploaderProvider = imageUploaderProvider;
  }

  @Override
  public ProfileEditingPresenterImpl get() {
    // Nothing is cached here, so each call returns a new presenter built from whatever the
    // providers return at that moment.
    return provideInstance(rpcApiProvider, appSettingsCursorProvider, userProfileProvider, badgeTagsReactiveDatasetProvider, userAttendeeProvider, imageUploaderProvider);
  }

  /**
   * Equivalent to calling the constructor; the providers are stored as given and are not resolved
   * until get.
   */
  public static ProfileEditingPresenterImpl_Factory create(Provider<RpcApi> rpcApiProvider,
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<ImageUploader> imageUploaderProvider) {
    return new ProfileEditingPresenterImpl_Factory(rpcApiProvider, appSettingsCursorProvider, userProfileProvider, badgeTagsReactiveDatasetProvider, userAttendeeProvider, imageUploaderProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, skipping the providers
   * entirely. The parameter order matches the presenter constructor: API, settings cursor, profile
   * provider, tag dataset, attendee provider, uploader.
   */
  public static ProfileEditingPresenterImpl newProfileEditingPresenterImpl(RpcApi rpcApi,
      Cursor<AppSettings.State> appSettingsCursor, UserProfileProvider userProfileProvider,
      BadgeTagsReactiveDataset badgeTagsReactiveDataset,
      UserAttendeeProvider userAttendeeProvider, ImageUploader imageUploader) {
    return new ProfileEditingPresenterImpl(rpcApi, appSettingsCursor, userProfileProvider, badgeTagsReactiveDataset, userAttendeeProvider, imageUploader);
  }

  public static ProfileEditingPresenterImpl provideInstance(Provider<RpcApi> rpcApiProvider,
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<ImageUploader> imageUploaderProvider) {
    // Resolves every provider exactly once per call, in constructor-argument order, so a provider
    // that creates new objects yields fresh dependencies for each presenter.
    return new ProfileEditingPresenterImpl(rpcApiProvider.get(), appSettingsCursorProvider.get(), userProfileProvider.get(), badgeTagsReactiveDatasetProvider.get(), userAttendeeProvider.get(), imageUploaderProvider.get());
  }
}
