/*
 * Parcels a full-screen gallery request: the position to open at, followed by the gallery feature.
 * The feature is written with its own Parcelable code, and reading mirrors the write order.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;

final class AutoValue_FullscreenPhotoGalleryParams extends $AutoValue_FullscreenPhotoGalleryParams {

  @SuppressWarnings("rawtypes")
  public static final Parcelable.Creator<AutoValue_FullscreenPhotoGalleryParams> CREATOR = new Parcelable.Creator<AutoValue_FullscreenPhotoGalleryParams>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_FullscreenPhotoGalleryParams createFromParcel(Parcel in) {
      // The int comes first, matching writeToParcel. openPosition is restored as stored, with no
      // check against the gallery's size.
      return new AutoValue_FullscreenPhotoGalleryParams(
          in.readInt(),
          (PhotoGalleryFeature) in.readParcelable(AutoValue_FullscreenPhotoGalleryParams.class.getClassLoader()));
    }

    @Override
    public AutoValue_FullscreenPhotoGalleryParams[] newArray(int size) {
      return new AutoValue_FullscreenPhotoGalleryParams[size];
    }
  };

  AutoValue_FullscreenPhotoGalleryParams(
      int openPosition,
      PhotoGalleryFeature photoGalleryFeature) {
    super(openPosition, photoGalleryFeature);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(openPosition);
    // Flags are passed through unchanged so the nested feature sees the same write context as this
    // object.
    dest.writeParcelable(photoGalleryFeature, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
