/*
 * Parcels the inputs of an image-crop screen: the source Uri, the aspect ratio as two ints, and
 * whether that ratio is locked. Reads happen in exactly the order written.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ImageCropParams extends $AutoValue_ImageCropParams {

  @SuppressWarnings("rawtypes")
  public static final Parcelable.Creator<AutoValue_ImageCropParams> CREATOR = new Parcelable.Creator<AutoValue_ImageCropParams>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ImageCropParams createFromParcel(Parcel in) {
      // The ratio ints are adjacent and untagged, so reading them in the wrong order swaps the
      // ratio silently; for example, 16:9 would come back as 9:16. The lock flag is true only when
      // the stored int is 1.
      return new AutoValue_ImageCropParams(
          (Uri) in.readParcelable(AutoValue_ImageCropParams.class.getClassLoader()),
          in.readInt(),
          in.readInt(),
          in.readInt() == 1);
    }

    @Override
    public AutoValue_ImageCropParams[] newArray(int size) {
      return new AutoValue_ImageCropParams[size];
    }
  };

  AutoValue_ImageCropParams(
      Uri imageUri,
      int aspectRatioX,
      int aspectRatioY,
      boolean aspectRatioFixed) {
    super(imageUri, aspectRatioX, aspectRatioY, aspectRatioFixed);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(imageUri, flags);
    dest.writeInt(aspectRatioX);
    dest.writeInt(aspectRatioY);
    dest.writeInt(aspectRatioFixed ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
