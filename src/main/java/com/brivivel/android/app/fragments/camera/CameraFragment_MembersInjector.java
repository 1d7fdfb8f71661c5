/*
 * Assigns the given presenter to a CameraFragment's cameraPresenter field, replacing any earlier
 * value without checking for null.
 */
package com.brivivel.android.app.fragments.camera;

import com.brivivel.android.app.mvp.camera.CameraPresenterImpl;

public final class CameraFragment_MembersInjector {

  public static void injectCameraPresenter(CameraFragment instance, CameraPresenterImpl cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }
}
