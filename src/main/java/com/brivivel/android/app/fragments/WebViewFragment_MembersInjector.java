/*
 * Writes the given user profile provider into a WebViewFragment's userProfileProvider field, with
 * no checks on the value.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;

public final class WebViewFragment_MembersInjector {

  public static void injectUserProfileProvider(WebViewFragment instance, UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }
}
