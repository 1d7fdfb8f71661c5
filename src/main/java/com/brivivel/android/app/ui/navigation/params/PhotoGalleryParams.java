/*
 * Screen params holding a single photo gallery feature, passed unchanged to the parcelable
 * subclass.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;

import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class PhotoGalleryParams implements ContentParams {

  public abstract PhotoGalleryFeature photoGalleryFeature();

  public static PhotoGalleryParams create(PhotoGalleryFeature photoGalleryFeature) {
    return new AutoValue_PhotoGalleryParams(photoGalleryFeature);
  }
}
