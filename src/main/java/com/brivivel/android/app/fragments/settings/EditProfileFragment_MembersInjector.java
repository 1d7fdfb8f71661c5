/*
 * Sets the three @Inject fields of EditProfileFragment with one static method per field, each a
 * plain assignment that overwrites any earlier value.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenterImpl;
import com.yheriatovych.reductor.Cursor;

public final class EditProfileFragment_MembersInjector {

  public static void injectProfileEditingPresenter(EditProfileFragment instance, ProfileEditingPresenterImpl profileEditingPresenter) {
    instance.profileEditingPresenter = profileEditingPresenter;
  }

  /**
   * A null passed here leaves the editor without social networks, a case the fragment checks for.
   */
  public static void injectSocialNetworksPresenter(EditProfileFragment instance, ProfileSocialNetworksPresenterImpl socialNetworksPresenter) {
    instance.socialNetworksPresenter = socialNetworksPresenter;
  }

  public static void injectColorsCursor(EditProfileFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
