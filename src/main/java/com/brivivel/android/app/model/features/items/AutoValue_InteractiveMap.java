/*
 * Adds Android parcelling to the immutable interactive map value. writeToParcel writes type, id
 * and title as strings, then the map image as a Parcelable, the booth list and the priority map,
 * and CREATOR reads them back in that order. Rebuilding goes through the superclass constructor,
 * so a parcel carrying a null id or booth list throws.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.image.Image;

import java.util.List;
import java.util.Map;

public final class AutoValue_InteractiveMap extends $AutoValue_InteractiveMap {

  public static final Parcelable.Creator<AutoValue_InteractiveMap> CREATOR = new Parcelable.Creator<AutoValue_InteractiveMap>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_InteractiveMap createFromParcel(Parcel in) {
      // Reads must match writeToParcel: three strings, the map picture, the booths, the priority
      // map.
      return new AutoValue_InteractiveMap(
          in.readString(),
          in.readString(),
          in.readString(),
          (Image) in.readParcelable(InteractiveMap.class.getClassLoader()),
          (List<Booth>) in.readArrayList(InteractiveMap.class.getClassLoader()),
          (Map<String, Double>) in.readHashMap(InteractiveMap.class.getClassLoader()));
    }

    @Override
    public AutoValue_InteractiveMap[] newArray(int size) {
      return new AutoValue_InteractiveMap[size];
    }
  };

  public AutoValue_InteractiveMap(String type, String id, String title, Image map, List<Booth> booths, Map<String, Double> priority) {
    super(type, id, title, map, booths, priority);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.type());
    dest.writeString(this.id());
    dest.writeString(this.title());
    dest.writeParcelable(this.map(), flags);
    // writeList stores each Booth through its own Parcelable support. On reading, InteractiveMap's
    // class loader is what lets readArrayList find the Booth class.
    dest.writeList(this.booths());
    dest.writeMap(this.priority());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
