/*
 * Names the gallery feature to show full screen and the position to open at; equality and the hash
 * use both.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;

public abstract class $AutoValue_FullscreenPhotoGalleryParams extends FullscreenPhotoGalleryParams {

  public final int openPosition;

  public final PhotoGalleryFeature photoGalleryFeature;

  public $AutoValue_FullscreenPhotoGalleryParams(
      int openPosition,
      PhotoGalleryFeature photoGalleryFeature) {
    // Any int is accepted for openPosition, negatives included; only the feature is required.
    this.openPosition = openPosition;
    if (photoGalleryFeature == null) {
      throw new NullPointerException("Null photoGalleryFeature");
    }
    this.photoGalleryFeature = photoGalleryFeature;
  }

  @Override
  public int openPosition() {
    return openPosition;
  }

  @Override
  public PhotoGalleryFeature photoGalleryFeature() {
    return photoGalleryFeature;
  }

  @Override
  public String toString() {
    return "FullscreenPhotoGalleryParams{"
        + "openPosition=" + openPosition + ", "
        + "photoGalleryFeature=" + photoGalleryFeature
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FullscreenPhotoGalleryParams) {
      FullscreenPhotoGalleryParams that = (FullscreenPhotoGalleryParams) o;
      // If the positions differ, && stops before the feature's equals is called.
      return (this.openPosition == that.openPosition())
           && (this.photoGalleryFeature.equals(that.photoGalleryFeature()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The int is XORed in directly; for example, position 3 turns 1000003 into 1000000 before the
    // next multiply.
    h ^= this.openPosition;
    h *= 1000003;
    h ^= this.photoGalleryFeature.hashCode();
    return h;
  }

}
