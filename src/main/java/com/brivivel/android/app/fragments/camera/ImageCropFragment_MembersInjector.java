/*
 * Puts the given presenter into an ImageCropFragment's cropPresenter field, which the fragment
 * attaches in onViewCreated; null is not checked.
 */
package com.brivivel.android.app.fragments.camera;

import com.brivivel.android.app.mvp.camera.ImageCropPresenterImpl;

public final class ImageCropFragment_MembersInjector {

  public static void injectCropPresenter(ImageCropFragment instance, ImageCropPresenterImpl cropPresenter) {
    instance.cropPresenter = cropPresenter;
  }
}
