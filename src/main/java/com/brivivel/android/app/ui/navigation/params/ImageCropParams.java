/*
 * Inputs for an image-crop screen: the source Uri, the ratio as X and Y ints, and whether the
 * ratio is fixed. No validation is applied here.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.net.Uri;

import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class ImageCropParams implements ContentParams {

  public abstract Uri imageUri();

  public abstract int aspectRatioX();

  public abstract int aspectRatioY();

  public abstract boolean aspectRatioFixed();

  public static ImageCropParams create(Uri imageUri, int aspectRatioX, int aspectRatioY, boolean aspectRatioFixed) {
    return new AutoValue_ImageCropParams(imageUri, aspectRatioX, aspectRatioY, aspectRatioFixed);
  }
}
