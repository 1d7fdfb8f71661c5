/*
 * Sets the two fields that UpdateProfileFragment inherits from the profile editor. It sets no
 * social networks presenter, and while that field is null the editor hides the social networks.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;
import com.yheriatovych.reductor.Cursor;

public final class UpdateProfileFragment_MembersInjector {

  public static void injectProfileEditingPresenter(UpdateProfileFragment instance, ProfileEditingPresenterImpl profileEditingPresenter) {
    instance.profileEditingPresenter = profileEditingPresenter;
  }

  public static void injectColorsCursor(UpdateProfileFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
