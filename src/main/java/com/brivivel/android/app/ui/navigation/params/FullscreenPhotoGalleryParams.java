/*
 * Screen params for a full-screen gallery: the index to open at and the gallery feature. No check
 * ties the index to the gallery's contents.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;

import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class FullscreenPhotoGalleryParams implements ContentParams {

  public abstract int openPosition();

  public abstract PhotoGalleryFeature photoGalleryFeature();

  public static FullscreenPhotoGalleryParams create(int openPosition, PhotoGalleryFeature photoGalleryFeature) {
    return new AutoValue_FullscreenPhotoGalleryParams(openPosition, photoGalleryFeature);
  }
}
