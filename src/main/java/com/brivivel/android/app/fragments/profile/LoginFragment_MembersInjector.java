/*
 * Sets the app colors cursor on a LoginFragment. The field is package-visible, so this setter
 * lives in the same package.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

public final class LoginFragment_MembersInjector {

  public static void injectAppColorsCursor(LoginFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }
}
