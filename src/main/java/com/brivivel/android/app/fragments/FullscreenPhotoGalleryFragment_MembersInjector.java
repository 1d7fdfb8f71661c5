/*
 * Gives a FullscreenPhotoGalleryFragment its KeenHelper by writing the argument into its
 * keenHelper field, replacing any earlier value.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.analytics.keen.KeenHelper;

public final class FullscreenPhotoGalleryFragment_MembersInjector {

  public static void injectKeenHelper(FullscreenPhotoGalleryFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
