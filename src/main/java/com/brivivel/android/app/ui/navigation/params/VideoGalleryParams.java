/*
 * Wraps a VideoGalleryFeature so it can be passed to a screen through a Parcel. The feature is
 * written using its own Parcelable code, and reading builds a new wrapper around the result. The
 * value is exposed both as a public final field and through an accessor.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.VideoGalleryFeature;

import com.brivivel.android.app.ui.navigation.ContentParams;

public final class VideoGalleryParams implements ContentParams {

  public final VideoGalleryFeature videoGalleryFeature;

  public VideoGalleryParams(VideoGalleryFeature videoGalleryFeature) {
    this.videoGalleryFeature = videoGalleryFeature;
  }

  public VideoGalleryFeature videoGalleryFeature() {
    return videoGalleryFeature;
  }

  public static VideoGalleryParams create(VideoGalleryFeature videoGalleryFeature) {
    return new VideoGalleryParams(videoGalleryFeature);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flags are forwarded to the nested feature. A null feature is written as a null marker.
    dest.writeParcelable(videoGalleryFeature, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<VideoGalleryParams> CREATOR = new Parcelable.Creator<VideoGalleryParams>() {
    @Override
    public VideoGalleryParams createFromParcel(Parcel in) {
      // The loader of this class resolves the feature's creator. A null feature comes back as
      // null, so callers of videoGalleryFeature() may get null.
      return new VideoGalleryParams(
          (VideoGalleryFeature) in.readParcelable(VideoGalleryParams.class.getClassLoader()));
    }

    @Override
    public VideoGalleryParams[] newArray(int size) {
      return new VideoGalleryParams[size];
    }
  };
}
