/*
 * Wraps one required PhotoGalleryFeature with no open position, unlike
 * FullscreenPhotoGalleryParams; equality and the hash come from the feature alone.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;

public abstract class $AutoValue_PhotoGalleryParams extends PhotoGalleryParams {

  public final PhotoGalleryFeature photoGalleryFeature;

  public $AutoValue_PhotoGalleryParams(
      PhotoGalleryFeature photoGalleryFeature) {
    // Null is rejected, so equals and hashCode can dereference the field freely.
    if (photoGalleryFeature == null) {
      throw new NullPointerException("Null photoGalleryFeature");
    }
    this.photoGalleryFeature = photoGalleryFeature;
  }

  @Override
  public PhotoGalleryFeature photoGalleryFeature() {
    return photoGalleryFeature;
  }

  @Override
  public String toString() {
    return "PhotoGalleryParams{"
        + "photoGalleryFeature=" + photoGalleryFeature
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhotoGalleryParams) {
      PhotoGalleryParams that = (PhotoGalleryParams) o;
      return (this.photoGalleryFeature.equals(that.photoGalleryFeature()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The result is 1000003 XOR the feature's hash, so equal features always give equal params
    // hashes.
    h ^= this.photoGalleryFeature.hashCode();
    return h;
  }

}
