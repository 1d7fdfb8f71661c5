/*
 * Describes an image to crop by Uri, an X:Y aspect ratio and whether that ratio is fixed. All four
 * values take part in equals and hashCode, in declaration order.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.net.Uri;

public abstract class $AutoValue_ImageCropParams extends ImageCropParams {

  public final Uri imageUri;

  public final int aspectRatioX;

  public final int aspectRatioY;

  public final boolean aspectRatioFixed;

  public $AutoValue_ImageCropParams(
      Uri imageUri,
      int aspectRatioX,
      int aspectRatioY,
      boolean aspectRatioFixed) {
    // Only the Uri is checked; the ratio ints take any value, zero and negatives included.
    if (imageUri == null) {
      throw new NullPointerException("Null imageUri");
    }
    this.imageUri = imageUri;
    this.aspectRatioX = aspectRatioX;
    this.aspectRatioY = aspectRatioY;
    this.aspectRatioFixed = aspectRatioFixed;
  }

  @Override
  public Uri imageUri() {
    return imageUri;
  }

  @Override
  public int aspectRatioX() {
    return aspectRatioX;
  }

  @Override
  public int aspectRatioY() {
    return aspectRatioY;
  }

  @Override
  public boolean aspectRatioFixed() {
    return aspectRatioFixed;
  }

  @Override
  public String toString() {
    return "ImageCropParams{"
        + "imageUri=" + imageUri + ", "
        + "aspectRatioX=" + aspectRatioX + ", "
        + "aspectRatioY=" + aspectRatioY + ", "
        + "aspectRatioFixed=" + aspectRatioFixed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImageCropParams) {
      ImageCropParams that = (ImageCropParams) o;
      // The Uri is compared with its own equals, then X, Y and the flag, stopping at the first
      // mismatch.
      return (this.imageUri.equals(that.imageUri()))
           && (this.aspectRatioX == that.aspectRatioX())
           && (this.aspectRatioY == that.aspectRatioY())
           && (this.aspectRatioFixed == that.aspectRatioFixed());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.imageUri.hashCode();
    h *= 1000003;
    // X is multiplied by 1000003 twice more (before Y and before the flag) and Y only once, so
    // 16:9 and 9:16 mix differently rather than cancelling out as a plain XOR of the two would.
    h ^= this.aspectRatioX;
    h *= 1000003;
    h ^= this.aspectRatioY;
    h *= 1000003;
    h ^= aspectRatioFixed ? 1231 : 1237;
    return h;
  }

}
