/*
 * Adds Android Parcel support to a video gallery feature holding five strings, a priority map and
 * a list of videos. The fields and accessors come from the superclass. This class only writes them
 * in one order and reads them back in that same order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public final class AutoValue_VideoGalleryFeature extends $AutoValue_VideoGalleryFeature {

  /**
   * The map and the video list are read with VideoGalleryFeature's class loader so that the Video
   * elements inside them can be rebuilt. The casts are unchecked.
   */
  public static final Parcelable.Creator<AutoValue_VideoGalleryFeature> CREATOR = new Parcelable.Creator<AutoValue_VideoGalleryFeature>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_VideoGalleryFeature createFromParcel(Parcel in) {
      // Reads must match writeToParcel: five strings, the priority map, then the videos.
      return new AutoValue_VideoGalleryFeature(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readHashMap(VideoGalleryFeature.class.getClassLoader()),
          (List<Video>) in.readArrayList(VideoGalleryFeature.class.getClassLoader()));
    }

    @Override
    public AutoValue_VideoGalleryFeature[] newArray(int size) {
      return new AutoValue_VideoGalleryFeature[size];
    }
  };

  public AutoValue_VideoGalleryFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Video> videos) {
    // Hands all seven arguments unchanged to the superclass.
    super(type, id, name, icon, sorting, priority, videos);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.type());
    dest.writeString(this.id());
    dest.writeString(this.name());
    dest.writeString(this.icon());
    dest.writeString(this.sorting());
    // priority goes through writeMap and videos through writeList. Reordering these writes needs
    // the same change in createFromParcel.
    dest.writeMap(this.priority());
    dest.writeList(this.videos());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
