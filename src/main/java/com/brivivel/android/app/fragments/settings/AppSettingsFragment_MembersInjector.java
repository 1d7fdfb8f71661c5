/*
 * Sets AppSettingsFragment's injected profile provider; writing the package-private field directly
 * needs this class in the same package.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;

public final class AppSettingsFragment_MembersInjector {

  public static void injectUserProfileProvider(AppSettingsFragment instance, UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }
}
