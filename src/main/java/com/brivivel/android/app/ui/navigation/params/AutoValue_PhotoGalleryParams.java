/*
 * Carries one photo gallery feature through a Parcel by delegating to the feature's own Parcelable
 * code, then rebuilds this wrapper around the result.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;

final class AutoValue_PhotoGalleryParams extends $AutoValue_PhotoGalleryParams {

  @SuppressWarnings("rawtypes")
  public static final Parcelable.Creator<AutoValue_PhotoGalleryParams> CREATOR = new Parcelable.Creator<AutoValue_PhotoGalleryParams>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PhotoGalleryParams createFromParcel(Parcel in) {
      // Nested Parcelable classes are found through this class's loader. A feature written as null
      // comes back as null.
      return new AutoValue_PhotoGalleryParams(
          (PhotoGalleryFeature) in.readParcelable(AutoValue_PhotoGalleryParams.class.getClassLoader()));
    }

    @Override
    public AutoValue_PhotoGalleryParams[] newArray(int size) {
      return new AutoValue_PhotoGalleryParams[size];
    }
  };

  AutoValue_PhotoGalleryParams(
      PhotoGalleryFeature photoGalleryFeature) {
    super(photoGalleryFeature);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flags are forwarded so the nested feature sees the same write context.
    dest.writeParcelable(photoGalleryFeature, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
